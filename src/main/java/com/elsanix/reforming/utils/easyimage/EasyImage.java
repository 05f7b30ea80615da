package com.elsanix.reforming.utils.easyimage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * Takes a photo with the camera or picks one from the gallery, and hands the resulting image file
 * to the caller's Callbacks from onActivityResult. Files go into a folder of the app's cache dir.
 */
public class EasyImage implements EasyImageConfig {

    // Stored in the default preferences so they survive the activity being recreated meanwhile.
    private static final String KEY_PHOTO_PATH = "pl.aprilapps.photo_path";
    private static final String KEY_TYPE = "pl.aprilapps.type";

    public enum ImageSource {
        GALLERY, CAMERA
    }

    public interface Callbacks {
        void onImagePickerError(Exception e, ImageSource source, int type);

        void onImagePicked(File imageFile, ImageSource source, int type);

        void onCanceled(ImageSource source, int type);
    }

    public static void openCamera(Activity activity, int type) {
        File photo = newImageFile(activity);
        prefs(activity).edit().putString(KEY_PHOTO_PATH, photo.getPath()).putInt(KEY_TYPE, type).commit();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo));
        activity.startActivityForResult(intent, REQ_TAKE_PICTURE);
    }

    public static void openGallery(Activity activity, int type) {
        prefs(activity).edit().putInt(KEY_TYPE, type).commit();
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, REQ_PICK_PICTURE_FROM_GALLERY);
    }

    /** Acts only on the camera and gallery request codes; other results are left to the caller. */
    public static void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, Callbacks callbacks) {
        if (requestCode != REQ_TAKE_PICTURE && requestCode != REQ_PICK_PICTURE_FROM_GALLERY) {
            return;
        }
        ImageSource source = requestCode == REQ_TAKE_PICTURE ? ImageSource.CAMERA : ImageSource.GALLERY;
        int type = prefs(activity).getInt(KEY_TYPE, 0);
        if (resultCode != Activity.RESULT_OK) {
            callbacks.onCanceled(source, type);
            return;
        }
        try {
            File file;
            if (source == ImageSource.CAMERA) {
                file = new File(prefs(activity).getString(KEY_PHOTO_PATH, ""));
                if (file.length() == 0) {
                    throw new IOException("No photo was taken");
                }
                prefs(activity).edit().remove(KEY_PHOTO_PATH).commit();
            } else {
                file = copyToFile(activity, data.getData());
            }
            callbacks.onImagePicked(file, source, type);
        } catch (Exception e) {
            callbacks.onImagePickerError(e, source, type);
        }
    }

    /** The file a canceled camera call was to write, or null when there is none. */
    public static File lastlyTakenButCanceledPhoto(Context context) {
        String path = prefs(context).getString(KEY_PHOTO_PATH, null);
        if (path == null) {
            return null;
        }
        File file = new File(path);
        return file.exists() ? file : null;
    }

    public static void clearConfiguration(Context context) {
        prefs(context).edit()
                .remove(BundleKeys.FOLDER_NAME)
                .remove(BundleKeys.FOLDER_LOCATION)
                .remove(BundleKeys.PUBLIC_TEMP)
                .commit();
    }

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** A new jpg name in the images folder; the external cache dir, so a camera app can write it. */
    private static File newImageFile(Context context) {
        File cacheDir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File dir = new File(cacheDir, prefs(context).getString(BundleKeys.FOLDER_NAME, "EasyImage"));
        dir.mkdirs();
        return new File(dir, UUID.randomUUID().toString() + ".jpg");
    }

    private static File copyToFile(Context context, Uri uri) throws IOException {
        File file = newImageFile(context);
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("Cannot read " + uri);
        }
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            in.close();
            out.close();
        }
        return file;
    }
}
