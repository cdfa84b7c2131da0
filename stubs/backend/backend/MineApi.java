/*
 * Backend stand-in, mine tab: the skill keywords and the upload of a new head image.
 */
package backend;

final class MineApi {

    static void register(final Backend backend) {
        backend.post("service/system/getkeywords.json", request ->
                Backend.ok(backend.findAll("keywords", "functionType", request.param("functionType"))));
        backend.post("upload/uploadindex.html", request -> {
            byte[] file = request.files.get("file");
            if (file == null) {
                return Backend.fail("请选择文件");
            }
            return Backend.ok(backend.storeFile(request.fileNames.get("file"), file));
        });
    }
}
