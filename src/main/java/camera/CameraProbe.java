/*
 * Probes a camera index by opening it, writing its own parameters back and then releasing it.
 */
package camera;

import android.hardware.Camera;

public class CameraProbe {

    /**
     * Any exception while opening the camera or setting its parameters gives false. The class lock
     * keeps two probes from holding a camera at once.
     */
    public synchronized static boolean canOpenCamera(int index) {
        Camera camera = null;
        try {
            camera = Camera.open(index);
            Camera.Parameters param = camera.getParameters();
            camera.setParameters(param);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (camera != null) {
                camera.release();
            }
        }
        return false;
    }
}
