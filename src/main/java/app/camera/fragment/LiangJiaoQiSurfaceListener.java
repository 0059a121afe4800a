/*
 * Texture listener that opens the LiangJiaoQiFragment camera once the preview TextureView has a
 * SurfaceTexture; the other texture events are ignored.
 */
package app.camera.fragment;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import stark.app.base.ui.LiangJiaoQiFragment;

public class LiangJiaoQiSurfaceListener implements TextureView.SurfaceTextureListener {
    public final LiangJiaoQiFragment liangJiaoQiFragment;

    public LiangJiaoQiSurfaceListener(LiangJiaoQiFragment liangJiaoQiFragment) {
        this.liangJiaoQiFragment = liangJiaoQiFragment;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // openCamera is static and takes the fragment as its argument; width and height are not
        // passed on.
        LiangJiaoQiFragment.openCamera(liangJiaoQiFragment);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning true lets TextureView release the SurfaceTexture itself once it is destroyed.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }
}
