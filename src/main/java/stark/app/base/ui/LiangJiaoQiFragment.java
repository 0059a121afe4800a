/*
 * Shows a back camera preview in landscape on a TextureView that a matrix turns a quarter turn.
 * initView fetches the view and sets its transform. initData finds the first back-facing camera,
 * closes the activity if there is none, and installs surface, device, session and capture
 * callbacks that receive this fragment and reach its fields. Unlike ChiZiFragment, it chooses no
 * preview size and starts no camera thread of its own, and onDestroy releases the session, surface
 * and device in the same order.
 */
package stark.app.base.ui;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Matrix;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;
import android.view.Surface;
import android.view.TextureView;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseVmFragment;
import ui.viewmodel.BaseViewModel;
import app.ui.binding.LiangJiaoQiFragmentBinding;
import app.camera.fragment.LiangJiaoQiCameraCallback;
import app.tools.assist.camera.LiangJiaoQiCaptureCallback;
import app.camera.fragment.LiangJiaoQiSessionCallback;
import app.camera.fragment.LiangJiaoQiSurfaceListener;
import app.viewmodel.CameraViewModel;
import hongyu.hw.assist.R;

public class LiangJiaoQiFragment extends BaseVmFragment {



    public LiangJiaoQiFragment(){

    }


    @Override
    public int getLayoutId() {
        // Each call asks the activity for landscape orientation, a side effect of fetching the
        // layout id.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        return R.layout.liangjiaoqi_fragment;
    }

    @Override
    public void onResult(Object o) {

    }

    @Override
    public BaseViewModel createViewModel() {
        return new ViewModelProvider(this).get(CameraViewModel.class);
    }




    //基础配置
    public Handler handler;
    public CameraManager cameraManager;
    public CameraDevice.StateCallback deviceStateCallback;
    public CameraCaptureSession.StateCallback sessionStateCallback;
    public CameraCaptureSession.CaptureCallback captureCallback;
    //显示所用
    public String cameraId;


    /**
     * Assigned from the binding in initView; initData and onDestroy both use it afterwards.
     */
    public TextureView textureView;

    //控制变量
    public boolean previewEnabled = true;



    /**
     * Builds a request from requestBuilder's current settings and makes it the repeating request,
     * replacing any earlier one, so builder changes apply only after this call. captureSession and
     * requestBuilder must already be set.
     */
    public final void updatePreview()
    {
        try {
            captureSession.setRepeatingRequest(requestBuilder.build(), captureCallback, handler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }




    //相机使用变量和方法
    public CameraDevice cameraDevice;
    public Surface surface;
    public CaptureRequest.Builder requestBuilder;
    public CameraCaptureSession captureSession;
    /**
     * initData does not assign handler. If it is still null here, CameraManager delivers the
     * device callbacks on the calling thread's looper.
     */
    public static void openCamera(LiangJiaoQiFragment fragment)
    {
        try {
            fragment.cameraManager.openCamera(fragment.cameraId,fragment.deviceStateCallback,fragment.handler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView() {
        //初始化TextureView
        textureView=((LiangJiaoQiFragmentBinding)binding).textureView;
        //根据视频大小进行缩放
        Matrix matrix = new Matrix();

        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;

        // The corners map as a quarter turn scaled to fit: (0,0) goes to (0,height), (width,0) to
        // (0,0), (0,height) to (width,height) and (width,height) to (width,0). The picture's top
        // edge lands on the left.
        float[] vSrc = new float[]{0.f, 0.f, width, 0.f, 0.f, height, width, height};
        float[] vDst = new float[]{0.f, height*1.f, 0.f, 0.f, width*1.f, height*1.f, width*1.f, 0.f};
        matrix.setPolyToPoly(vSrc, 0, vDst, 0, 4);
        textureView.setTransform(matrix);

    }

    @Override
    public void initData() {
        ((LiangJiaoQiFragmentBinding)binding).setFragment(this);
        // Unlike ChiZiFragment, no camera thread is created before the manager is fetched.
        cameraManager = (CameraManager) getActivity().getSystemService(Context.CAMERA_SERVICE);
        //选择后置摄像头
        try {
            // Takes the first camera whose lens faces back. cameraId stays null if none does or if
            // the query throws.
            String[] cameraIdList = cameraManager.getCameraIdList();
            for (String id : cameraIdList)
            {
                CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(id);
                Integer facing = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
                if(facing == CameraCharacteristics.LENS_FACING_BACK)
                {
                    cameraId=id;
                    break;
                }
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }

        if(cameraId==null)
        {
            // Without a back camera the activity closes and no listener or callback is installed,
            // a case onDestroy allows for.
            getActivity().finish();
            return;
        }
        // The surface listener and the three callbacks all get this fragment; openCamera later
        // needs cameraId and deviceStateCallback from here.
        textureView.setSurfaceTextureListener(new LiangJiaoQiSurfaceListener(this));

        deviceStateCallback = new LiangJiaoQiCameraCallback(this);

        sessionStateCallback = new LiangJiaoQiSessionCallback(this);
        captureCallback = new LiangJiaoQiCaptureCallback(this);

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        //关闭摄像头会话
        if(captureSession!=null){
            // The repeating request is stopped and pending captures dropped before the session
            // closes, ahead of releasing the surface.
            try {
                captureSession.stopRepeating();
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
            try {
                captureSession.abortCaptures();
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
            captureSession.close();
            captureSession=null;

        }
        //关闭请求
        if(requestBuilder!=null){
            // The surface is detached from the builder before it is released below.
            requestBuilder.removeTarget(surface);
            requestBuilder=null;
        }
        //关闭surface
        if(surface!=null){
            surface.release();
            surface=null;
        }
        //关闭surfaceTexture (no listener when initData found no back camera)
        if (textureView.getSurfaceTextureListener() != null) {
            textureView.getSurfaceTextureListener().onSurfaceTextureDestroyed(textureView.getSurfaceTexture());
        }
        //关闭相机回调
        deviceStateCallback=null;
        //关闭相机会话回调
        sessionStateCallback=null;
        //关闭图像捕获回调
        captureCallback=null;
        //关闭相机
        cameraManager=null;
        //断开相机设备
        if(cameraDevice!=null){
            cameraDevice.close();
            cameraDevice=null;
        }
        cameraManager=null;
        if(handler!=null){
            // All queued callbacks and messages on this handler are removed before the reference
            // is dropped.
            handler.removeCallbacksAndMessages(null);
            handler=null;
        }
    }



    @Override
    public void onResume() {
        super.onResume();

    }
    
}
