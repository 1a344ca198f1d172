/*
 * Hosts a JCameraView for recording a video and returns the saved file path to the caller as the
 * activity result. start launches it with a duration extra. onCreate sets up the view, wires its
 * listeners and then checks the storage, audio and camera permissions. The permissionsGranted flag
 * links that check, the permission callback and onResume, so the camera only resumes once all
 * three permissions are held.
 */
package com.cjt2325.cameralibrary

import android.Manifest
import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.support.Logger
import com.altador.zhuike.marketing.R
import com.cjt2325.cameralibrary.listener.ClickListener
import com.cjt2325.cameralibrary.listener.JCameraListener
import java.io.File

class ShootActivity : AppCompatActivity() {
    private val PERMISSION_REQUEST_CODE = 100
    /**
     * Set by requestPermissionsIfNeeded and onRequestPermissionsResult; onResume reads it to
     * decide whether to resume the camera.
     */
    private var permissionsGranted = false
    private var cameraView: JCameraView? = null
    private fun requestPermissionsIfNeeded() {
        // Below Android M, permissions are granted at install time, so the flag is set without
        // asking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permissions = arrayOf<String>(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.CAMERA
            )
            var allGranted = true
            for (perm in permissions) {
                if (ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false
                    // One missing permission is enough to request all three, so the loop stops at
                    // the first one it finds.
                    break
                }
            }
            if (allGranted) {
                permissionsGranted = true
            } else {
                ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST_CODE)
                permissionsGranted = false
            }
        } else {
            permissionsGranted = true
        }
    }



    companion object{
        /**
         * Uses request code 10034; after a recording the caller receives RESULT_OK with a
         * videoPath extra.
         */
        fun  start (context: Activity,duration:Int){
           val intent= Intent(context,ShootActivity::class.java)
            intent.putExtra("Duration",duration)
            context.startActivityForResult(intent,10034)
        }
    }
    private fun finish(shootActivity: ShootActivity) {
        shootActivity.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shoot)
        //绑定View
        cameraView = findViewById<View>(R.id.jcameraview) as JCameraView
        // The Duration extra is multiplied by 1000 before it reaches the view, so the default of
        // 15 becomes 15000.
        cameraView!!.setDuration(intent.getIntExtra("Duration",15) * 1000)
        //设置视频保存路径
        cameraView!!.setSaveVideoPath(cacheDir.getPath() + File.separator + "JCamera")
        //JCameraView监听
        cameraView!!.setJCameraLisenter(object :JCameraListener{


            // A captured photo is only logged by its width; no result is set and the activity
            // stays open.
            override fun captureSuccess(bitmap: Bitmap) {
                // 获取图片bitmap
                Logger.getLogger("MainActivity").logDebug("bitmap = "+bitmap.getWidth())
            }

            override fun recordSuccess(url: String, firstFrame: Bitmap?) {
                // 获取视频路径
                val intent= Intent()
                intent.putExtra("videoPath",url)
                setResult(Activity.RESULT_OK,intent)
                // Calls the activity's own no-argument finish, which closes the screen after the
                // result is set.
                finish()
            }

        })
        //左边按钮点击事件
        cameraView!!.setLeftClickListener(object :ClickListener{
            override fun onClick() {
                finish(this@ShootActivity)
            }
        })
        // Runs after the listeners are set. When a request is made, the camera is started later
        // from onRequestPermissionsResult.
        requestPermissionsIfNeeded()
    }


    override fun onPause() {
        super.onPause()
        cameraView!!.pause()

    }

    @TargetApi(Build.VERSION_CODES.M)

    override fun onRequestPermissionsResult (requestCode:Int,permissions:Array<String>,  grantResults:IntArray){

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == PERMISSION_REQUEST_CODE && grantResults.size >= 1) {

            // number of denied permissions
            var deniedCount = 0

            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) deniedCount++

            if (grantResults[1] != PackageManager.PERMISSION_GRANTED) deniedCount++

            if (grantResults[2] != PackageManager.PERMISSION_GRANTED) deniedCount++

            if (deniedCount == 0) {

                permissionsGranted = true

                // Starts the view here because onResume has already run and skipped resuming it
                // while the flag was false.
                cameraView!!.onPermissionsGranted()

            } else {

                Toast.makeText(this, "请到设置-权限管理中开启", Toast.LENGTH_SHORT).show()

            }

        }

    }



    override fun onResume() {

        super.onResume()

        // Skips the resume until permissions are confirmed, so a first launch that is waiting on
        // the permission dialog does not open the camera.
        if (permissionsGranted) {

            cameraView!!.resume()

        }

    }

}
