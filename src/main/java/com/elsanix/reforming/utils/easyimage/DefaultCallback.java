/*
 * Base callback for the image picker that gives default handling for two cases: a toast on error,
 * and deletion of the leftover camera file on cancel. Being abstract, it leaves the remaining
 * interface callbacks to subclasses.
 */
package com.elsanix.reforming.utils.easyimage;

import com.elsanix.reforming.utils.CommonUtil;

import java.io.File;

/**
 * @describe：默认的回调实现类
 *
 */

public abstract class DefaultCallback implements EasyImage.Callbacks {

    //图片获取失败时会被调用
    @Override
    public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
        CommonUtil.Toast("图片处理失败，请重试");
    }

    //用户取消拍照后删除未使用的照片文件
    @Override
    public void onCanceled(EasyImage.ImageSource source, int type) {
        if(source == EasyImage.ImageSource.CAMERA){
            File photoFile = EasyImage.lastlyTakenButCanceledPhoto(CommonUtil.getApplicationContext());
            // The lookup can return null, for example when no photo was pending, so delete is only
            // attempted on a real file.
            if(photoFile != null)
                photoFile.delete();
        }
    }
}
