/*
 * Map screen that centres on the device's own position and puts a name-labelled marker at each
 * position fetched for the user's community. onCreate configures and starts a location client. Its
 * listener updates the location layer, animates to the fix and then stops the client, so each
 * start uses one fix. getData fetches the positions, and initData turns each one into a marker
 * through addPoint. An orientation sensor listener rebuilds the location data with a new heading,
 * reusing the coordinates and accuracy of the last fix.
 */
package com.alvoto.goodlifecommunity.home;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.alvoto.goodlifecommunity.CommunityApplication;
import com.alvoto.goodlifecommunity.R;
import com.alvoto.goodlifecommunity.base.BaseActivity;
import com.alvoto.goodlifecommunity.http.GsonUtils;
import com.alvoto.goodlifecommunity.http.HttpRequest;
import com.alvoto.goodlifecommunity.http.OkGoHttp;
import com.alvoto.goodlifecommunity.model.PositionModel;

import java.util.ArrayList;
import java.util.List;

public class MapActivity extends BaseActivity implements SensorEventListener {
    @BindView(R.id.activity_map_map)
    TextureMapView mMap;
    private BaiduMap mBaiduMap;
    private LocationClient mLocClient;
    /**
     * Registered with mLocClient in onCreate before start, so the first fix reaches it.
     */
    public MyLocationListener myListener = new MyLocationListener();

    /**
     * Coordinates of the last fix, stored by the location listener and reused by onSensorChanged.
     * Both stay 0.0 until a fix arrives, so a heading change before then places the location dot
     * at 0,0.
     */
    private double mCurrentLat = 0.0;
    private double mCurrentLon = 0.0;
    private float mCurrentAccracy;
    /**
     * Heading from the previous sensor event; it starts at 0.0 and is updated on every event.
     */
    private Double lastX = 0.0;
    private MyLocationData locData;
    /**
     * Filled by initData; no code here removes a marker.
     */
    private List<Marker> mMarkers;
    private List<PositionModel.DataBean> mList;
    /**
     * Heading in whole degrees, written by onSensorChanged and used in both places that build
     * location data.
     */
    private int mCurrentDirection = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        modifyStatusBar(true);
        setContentView(R.layout.activity_map);
        ButterKnife.bind(this);
        mBaiduMap = mMap.getMap();
        mLocClient = new LocationClient(this);
        mMarkers = new ArrayList<>();
        mLocClient.registerLocationListener(myListener);

        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        // A 1000 ms scan span asks for repeated fixes, but the listener stops the client after the
        // first one.
        option.setScanSpan(1000);
        option.setIsNeedAddress(true);

        mLocClient.setLocOption(option);

        mLocClient.start();
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
       // Positions are fetched while locating is in progress; the markers and the own-position dot
       // do not depend on each other.
       getData();
        SensorManager sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // The listener is removed in onDestroy; until then every orientation event reaches
        // onSensorChanged.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_UI);
    }

    private void getData() {
        new HttpRequest().getUserPosition(CommunityApplication.getGlobalUserInfo().getCommunityId(), new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String resultStr) {
                if (GsonUtils.getInstance().checkResponse(resultStr)){
                    PositionModel temp = GsonUtils.getInstance().classFromJson(resultStr,PositionModel.class);
                    // The list replaces any earlier one, and initData then adds markers for every
                    // entry in it.
                    mList = temp.getData();
                   initData();

                }
            }

            @Override
            public void onFailure(String errMsg) {
                Toast.makeText(MapActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void initData() {
        // A null list adds no markers.
        if (mList != null){
            for (PositionModel.DataBean data :mList
            ) {
                // Lat and lng are strings. A record whose value is missing or not a number gets no
                // marker, and the others are still drawn. mMarkers only grows.
                try {
                    mMarkers.add(addPoint(Double.valueOf(data.getLat()), Double.valueOf(data.getLng()), data.getUserName()));
                } catch (NullPointerException | NumberFormatException e) {
                    // this member gets no marker
                }
            }
        }
    }

    /**
     * x is used as latitude and y as longitude; initData passes lat first, then lng.
     */
    private Marker addPoint(double x, double y, String nickName) {
        View view = LayoutInflater.from(this).inflate(R.layout.popupwindow_map_float, null);
        TextView nickname_tv = view.findViewById(R.id.popupwindow_map_float_tv);
        nickname_tv.setText(nickName);
        LatLng point = new LatLng(x, y);
        // The inflated view, with the name already set, is rendered into the marker's bitmap, so
        // the label is fixed at the time the marker is created.
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(view);

        // zIndex 9 draws these markers above overlays that have a lower z-index; draggable lets
        // the user move them.
        MarkerOptions ooA =new MarkerOptions().position(point).icon(bitmap).zIndex(9)
                .draggable(true);
        //在地图上添加Marker，并显示
        return (Marker) mBaiduMap.addOverlay(ooA);
    }

    /**
     * 定位SDK监听函数
     */
    private class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {

            // map view 销毁后不在处理新接收的位置
            if (location == null || mMap == null)
                return;
            // Stored so that onSensorChanged can rebuild the location data with a new heading
            // without waiting for another fix.
            mCurrentLat = location.getLatitude();
            mCurrentLon = location.getLongitude();
            mCurrentAccracy = location.getRadius();
            // The current heading is included so the dot keeps its direction when a new fix
            // replaces the location data.
            locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(mCurrentDirection)
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            mBaiduMap.setMyLocationData(locData);

            LatLng ll = new LatLng(location.getLatitude(),
                    location.getLongitude());
            MapStatus.Builder builder = new MapStatus.Builder();
            // The zoom is fixed at 17, so each fix recentres the map at that zoom, overriding any
            // pan or zoom the user made.
            builder.target(ll).zoom(17.0f);
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            // Stopping here limits each start to one recentre; the locate button starts the client
            // again for another.
            mLocClient.stop();
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {

        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // values[0] is the heading in degrees, clockwise from 0 to 360.
        double x = event.values[0];
        // The heading is applied only when it changes by more than one degree from the last event.
        // From 90.0, a reading of 90.4 is ignored and 91.5 is applied. lastX moves on every event,
        // so a drift of under a degree per event never triggers an update.
        if (Math.abs(x - lastX) > 1.0) {
            // The cast truncates, so 91.5 becomes 91.
            mCurrentDirection = (int) x;
            locData = new MyLocationData.Builder()
                    .accuracy(mCurrentAccracy)
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(mCurrentDirection).latitude(mCurrentLat)
                    .longitude(mCurrentLon).build();
            mBaiduMap.setMyLocationData(locData);
        }
        lastX = x;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    @OnClick({R.id.activity_map_return_iv, R.id.fragment_map_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_map_return_iv:
                finish();
                break;
            case R.id.fragment_map_location:
                // Uses the same options as onCreate. Restarting makes the listener take one new
                // fix, recentre the map and stop the client again.
                LocationClientOption option = new LocationClientOption();
                option.setOpenGps(true);// 打开gps
                option.setCoorType("bd09ll"); // 设置坐标类型
                option.setScanSpan(1000);
                option.setIsNeedAddress(true);

                mLocClient.setLocOption(option);

                mLocClient.start();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((SensorManager) getSystemService(SENSOR_SERVICE)).unregisterListener(this);
        // The listener stops the client only once a fix arrives; leaving before that must stop it.
        mLocClient.stop();
        // The map view is destroyed last, after the sensor and location sources that write to it
        // have been stopped.
        mMap.onDestroy();
    }
}
