/*
 * Builds a short post from typed text and an optional picture and saves it as a Circle record
 * through Bmob. Tapping the picture opens a single-image picker with request code 256. The chosen
 * file is compressed with Luban, turned into Base64 and posted to an upload endpoint, and the URL
 * in the answer is kept in path. The path and uploading fields are shared by the upload callbacks
 * and send: send is refused while an upload is pending, and it attaches the picture only when a
 * URL came back. A post without a picture is allowed, and a saved post closes the screen.
 */
package com.soldador.zhongxin.business.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;

import com.vincent.filepicker.activity.ImagePickActivity;
import com.vincent.filepicker.filter.entity.ImageFile;
import com.soldador.zhongxin.R;
import com.soldador.zhongxin.baseui.BaseActivity;
import com.soldador.zhongxin.business.model.Circle;
import com.soldador.zhongxin.business.model.ImageModel;
import com.soldador.zhongxin.business.util.CameraUtil;
import com.soldador.zhongxin.business.util.GsonUtils;
import com.soldador.zhongxin.business.util.MMKVUtil;
import com.soldador.zhongxin.business.util.OkHttpUtil;
import com.soldador.zhongxin.business.util.ToastUtils;
import com.soldador.zhongxin.business.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ReleaseActivity extends BaseActivity {

    @BindView(R.id.et_release_content)
    EditText etContent;
    @BindView(R.id.iv_release_content)
    ImageView ivContent;

    /**
     * The uploaded picture's URL; null until the upload answers.
     */
    private String path;
    /**
     * True from the start of compression until the upload answers or fails. Each of those endings
     * shown here resets it, which lets send post again.
     */
    private boolean uploading;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_release;
    }

    @Override
    protected boolean needCheckPermission() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolbar().getTitleView().setText("发布动态");
    }

    @OnClick(R.id.tv_release_send)
    public void send() {
        String content = etContent.getText().toString();
        // Empty text blocks the post even when a picture is attached; only the picture is
        // optional.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.getInstance().showLongMessage("请输入发布内容");
            return;
        }
        // While an upload is pending, path is still null, so sending now would drop the picture;
        // the user is asked to wait instead.
        if (uploading) {
            ToastUtils.getInstance().showLongMessage("图片上传中，请稍候");
            return;
        }
        Circle circle = new Circle();
        circle.setUsername(Utils.getUsername());
        circle.setContent(content);
        circle.setSign(Utils.getSign());
        // The avatar is read from MMKV with an empty default and set only when non-empty, so a
        // user with no stored avatar leaves the field unset rather than storing an empty string.
        if (!TextUtils.isEmpty(MMKVUtil.getInstance().getString("avatar", ""))) {
            circle.setAvatar(MMKVUtil.getInstance().getString("avatar", ""));
        }
        // path is still null when no picture was chosen or its upload failed; in both cases the
        // post goes out as text only.
        if (!TextUtils.isEmpty(path)) {
            circle.setImage(path);
        }
        circle.save(new SaveListener<String>() {
            @Override
            public void done(String s, BmobException e) {
                // Bmob passes the new object's id in s. An exception or an empty id both count as
                // failure, and the screen stays open so the user can try again.
                if (e != null || TextUtils.isEmpty(s)) {
                    ToastUtils.getInstance().showLongMessage("发布失败");
                } else {
                    ToastUtils.getInstance().showLongMessage("发布成功");
                    finish();
                }
            }
        });
    }

    public static final String IS_NEED_CAMERA = "IsNeedCamera";
    public static final String IS_NEED_FOLDER_LIST = "isNeedFolderList";

    @OnClick(R.id.iv_release_content)
    public void addImg() {
        // Opens the picker with the camera and the folder list enabled and a limit of one picture;
        // request code 256 is matched in onActivityResult.
        Intent intent = new Intent(this, ImagePickActivity.class);
        intent.putExtra(IS_NEED_CAMERA, true);
        intent.putExtra("MaxNumber", 1);
        intent.putExtra(IS_NEED_FOLDER_LIST, true);
        startActivityForResult(intent, 256);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's successful return is handled; cancelling leaves the current preview
        // and path unchanged.
        if (requestCode == 256 && resultCode == RESULT_OK) {
            ArrayList<ImageFile> list = data.getParcelableArrayListExtra("ResultPickImage");
            // An empty selection changes nothing.
            if (list.size() == 0) {
                return;
            }
            // The upload starts before the preview is set, so by the time the new picture shows,
            // path is already cleared and uploading is true.
            getImage(new File(list.get(0).getPath()));
            ivContent.setImageURI(list.get(0).getUri(this));
        }
    }

    public void getImage(File file) {
        // Set before compression starts, so a send tapped during compression is also blocked.
        // Clearing path drops the URL of any earlier picture, so a failed re-upload cannot post
        // the old image.
        uploading = true;
        path = null;
        Luban.with(this)
                .load(file)
                .ignoreBy(20)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // CameraUtil reads and Base64-encodes the compressed file, and that text
                        // becomes the upload's file field.
                        String result = CameraUtil.getOutputMediaBase64(ReleaseActivity.this, file.getAbsolutePath());
                        getData(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A compression error ends the upload here: uploading is reset and path
                        // stays null.
                        uploading = false;
                        ToastUtils.getInstance().showLongMessage("图片上传失败");
                    }
                }).launch();
    }

    /**
     * Posts the Base64 picture as form fields. The file name is made distinct per call by the
     * current time in milliseconds: image, then the millisecond count, then .jpg.
     */
    private void getData(String result) {
        Map<String, String> params = new HashMap<>();
        params.put("app_key", "YOUR_YESAPI_APP_KEY");
        params.put("file", result);
        params.put("file_name", "image" + System.currentTimeMillis() + ".jpg");
        OkHttpUtil.getInstance().postDataAsyn("http://hn216.api.yesapi.cn/?&s=App.CDN.UploadImgByBase64", params, new OkHttpUtil.CallBack() {

            @Override
            public void onSuccess(String results) {
                ImageModel model = GsonUtils.getInstance().fromJson(results, ImageModel.class);
                // uploading is cleared before the data check, so an error answer also unblocks
                // send.
                uploading = false;
                // An error answer carries no data: the picture is not uploaded.
                if (model.getData() == null) {
                    ToastUtils.getInstance().showLongMessage("图片上传失败");
                    return;
                }
                // This is the only place path gets a value; send reads it on the next tap.
                path = model.getData().getUrl();
            }

            @Override
            public void onFailed(Exception e) {
                Log.i("TAG", "onFailed: " + e.getMessage());
                // After a network failure path stays null, so a later send posts text only.
                uploading = false;
                ToastUtils.getInstance().showLongMessage("图片上传失败");
            }

        });
    }
}
