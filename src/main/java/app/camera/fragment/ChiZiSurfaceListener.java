/*
 * Texture listener that opens the ChiZiFragment camera as soon as the preview TextureView has a
 * SurfaceTexture, which the camera callback needs when the device opens.
 */
package app.camera.fragment;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import stark.app.base.ui.ChiZiFragment;

public class ChiZiSurfaceListener implements TextureView.SurfaceTextureListener {
    public final ChiZiFragment chiZiFragment;

    public ChiZiSurfaceListener(ChiZiFragment chiZiFragment) {
        this.chiZiFragment = chiZiFragment;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // openCamera is static and receives the fragment explicitly; size arguments are not passed
        // on.
        ChiZiFragment.openCamera(chiZiFragment);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning true tells TextureView to release the SurfaceTexture itself after this
        // callback.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }
}
