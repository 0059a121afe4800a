/*
 * Shows a back camera preview in landscape on a TextureView that a matrix turns a quarter turn.
 * initView fetches the view and sets its transform. initData starts a dedicated camera thread,
 * picks the first back-facing camera, chooses a preview size close to the screen size, and
 * installs surface, device, session and capture callbacks that each receive this fragment.
 * openCamera and updatePreview depend on the fields initData sets, and onDestroy tears down the
 * session, surface, device and thread in turn.
 */
package stark.app.base.ui;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseVmFragment;
import ui.viewmodel.BaseViewModel;
import app.ui.binding.ChiZiFragmentBinding;
import app.camera.fragment.ChiZiCameraCallback;
import app.tools.assist.camera.ChiZiCaptureCallback;
import app.camera.fragment.ChiZiSessionCallback;
import app.camera.fragment.ChiZiSurfaceListener;
import app.tools.assist.listener.DeviceListener;
import app.viewmodel.CameraViewModel;
import hongyu.hw.assist.R;

public class ChiZiFragment extends BaseVmFragment {



    public ChiZiFragment(){

    }


    @Override
    public int getLayoutId() {
        // Each call asks the activity for landscape orientation, a side effect of fetching the
        // layout id.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        return R.layout.chizi_fragment;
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
    /**
     * The three callbacks are built in initData, handed to openCamera and updatePreview, and
     * cleared in onDestroy.
     */
    public CameraDevice.StateCallback deviceStateCallback;
    public CameraCaptureSession.StateCallback sessionStateCallback;
    public CameraCaptureSession.CaptureCallback captureCallback;
    //显示所用
    public String cameraId;
    /**
     * Kept when no camera output size passes the search in initData; otherwise it is replaced. Its
     * width of 480 is the first distance a candidate must beat.
     */
    public Size previewSize = new Size(480, 640);

    /**
     * Assigned from the binding in initView; initData and onDestroy both use it afterwards.
     */
    public TextureView textureView;

    //控制变量
    public boolean previewEnabled = true;



    /**
     * Builds a request from requestBuilder's current settings and makes it the session's repeating
     * request, replacing any earlier one. Changes to the builder therefore take effect only after
     * this call, and results go to captureCallback on handler's thread. captureSession and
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
     * deviceStateCallback receives the opened CameraDevice on the thread behind handler. This
     * needs initData to have set cameraId, deviceStateCallback and handler first.
     */
    public static void openCamera(ChiZiFragment fragment)
    {
        try {
            fragment.cameraManager.openCamera(fragment.cameraId,fragment.deviceStateCallback,fragment.handler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    // gives the camera callbacks access to the fragment's binding
    public static ViewDataBinding getBinding(ChiZiFragment fragment) {
        return fragment.binding;
    }

    @Override
    public void initView() {
        //初始化TextureView
        textureView=((ChiZiFragmentBinding)binding).textureViewG;
        //根据视频大小进行缩放
        Matrix matrix = new Matrix();

        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;

        // Each screen corner maps to the next corner of a quarter turn, scaled to fit: (0,0) goes
        // to (0,height), (width,0) to (0,0), (0,height) to (width,height) and (width,height) to
        // (width,0). The picture's top edge therefore ends up on the left, running upward.
        float[] vSrc = new float[]{0.f, 0.f, width, 0.f, 0.f, height, width, height};
        float[] vDst = new float[]{0.f, height*1.f, 0.f, 0.f, width*1.f, height*1.f, width*1.f, 0.f};
        matrix.setPolyToPoly(vSrc, 0, vDst, 0, 4);
        textureView.setTransform(matrix);

        ((ChiZiFragmentBinding) binding).chiziView.deviceListener = new DeviceListener() {};
    }

    @Override
    public void initData() {
        ((ChiZiFragmentBinding)binding).setFragment(this);
        //创建线程
        HandlerThread handlerThread = new HandlerThread("faceCamera");
        // Camera callbacks are delivered on this thread through handler, off the main thread;
        // onDestroy quits its looper.
        handlerThread.start();
        handler=new Handler(handlerThread.getLooper());
        //创建摄像头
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

        //根据摄像头调整取景框大小
        if(cameraId==null)
        {
            // Without a back camera the activity closes and no listener or callback is installed,
            // a case onDestroy allows for.
            getActivity().finish();
            return;
        }
        try {
            //获取摄像头信息类
            CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraId);
            StreamConfigurationMap map = cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            Size[] sizes = map.getOutputSizes(ImageFormat.JPEG);
            //获取设备分辨率
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            int width = displayMetrics.widthPixels;
            int height = displayMetrics.heightPixels;
            Log.e("RulerActivity", "当前屏幕密度宽度=" + width + "高度=" + height);
            //选择合适的预览尺寸
            // The height tolerance widens by 5 a try, and the first try with a closer size ends the
            // search.
            boolean matched = false;
            // Worked example: a 1080 by 1920 screen with output sizes 1920x1080, 1440x1080 and
            // 1280x720. Try 1 accepts heights between 1075 and 1085. 1920x1080 has width distance
            // 0, against 1440 for the 480 default, so it is taken. 1440x1080, at distance 480,
            // does not beat it, and the search stops after that pass. If 80 tries pass with no
            // match (a margin of 400), 480x640 stays.
            for (int tries = 1; tries < 81 && !matched; tries++) {
                for (int i = 0; i < sizes.length; i++) {
                    Size size = sizes[i];
                    // A size's height is matched against the screen width and its width against
                    // the screen height. Within one pass, a later size replaces an earlier one
                    // only if its width is closer still.
                    if (size.getHeight() < width + tries * 5 && size.getHeight() > width - tries * 5 && (previewSize == null || (Math.abs(height - size.getWidth()) < Math.abs(height - previewSize.getWidth())))) {
                        previewSize = size;
                        matched = true;
                    }
                }

            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }

        // The surface listener and the three callbacks all get this fragment and reach its fields;
        // they are installed only once a back camera id is known.
        textureView.setSurfaceTextureListener(new ChiZiSurfaceListener(this));

        deviceStateCallback = new ChiZiCameraCallback(this);

        sessionStateCallback = new ChiZiSessionCallback(this);
        captureCallback = new ChiZiCaptureCallback(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //关闭摄像头会话
        if(captureSession!=null){
            // The repeating request is stopped and pending captures dropped before the session
            // closes. The session goes before the surface it draws into is released.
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
            // All queued callbacks and messages are removed before the looper is told to quit.
            handler.removeCallbacksAndMessages(null);
            // ends the faceCamera thread that initData started
            handler.getLooper().quitSafely();
            handler=null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


}
