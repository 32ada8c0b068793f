/*
 * Full-screen loading overlay whose factory arguments set the background, the message and whether
 * a back press may dismiss it. onCreateView binds the layout, and initData then applies the
 * background colour, the translated text and a repeating animated image. After that, canBack is
 * read from the arguments for onBackPressed to use.
 */
package com.example.admin.xiaohei.dinsafer.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.sahasbhop.apngview.ApngImageLoader;
import com.grape.camera.R;

public class LoadingFragment extends BaseFragment {

    //<editor-fold desc="public params">
    public boolean canBack = false;
    //</editor-fold>

    //<editor-fold desc="private params">
    private Unbinder unbinder;
    //</editor-fold>

    //<editor-fold desc="view Bindings">
    @BindView(R.id.loding_image)
    ImageView lodingImage;
    @BindView(R.id.loding_text)
    LocalTextView lodingText;
    @BindView(R.id.loding_background)
    RelativeLayout lodingBackground;
    //</editor-fold>

    public static LoadingFragment newInstance(int blackOrBlue, String description, boolean canBack) {
        LoadingFragment fragment = new LoadingFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("blackOrBlue", blackOrBlue);
        bundle.putBoolean("canBack", canBack);
        bundle.putString("description", description);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Leaves out canBack, so getBoolean returns false for it and onBackPressed returns true.
     */
    public static LoadingFragment newInstance(int blackOrBlue, String description) {
        LoadingFragment fragment = new LoadingFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("blackOrBlue", blackOrBlue);
        bundle.putString("description", description);
        fragment.setArguments(bundle);
        return fragment;
    }

    public LoadingFragment() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View frameView = inflater.inflate(R.layout.loding_layout, container, false);
        unbinder = ButterKnife.bind(this, frameView);
        initData();
        // Read after initData. Both read the arguments, so the fragment must be built through a
        // newInstance factory, or getArguments returns null.
        canBack = getArguments().getBoolean("canBack");
        return frameView;
    }

    @Override
    public void initData() {
        // Only 0 switches to the black colour; any other value keeps the layout's own background.
        if (getArguments().getInt("blackOrBlue") == 0) {
            lodingBackground.setBackgroundColor(getResources().getColor(R.color.colorLoadingBlack));
        }
        lodingText.setLocalText(getArguments().getString("description"));
        // Plays the bundled APNG from assets with a play count of Integer.MAX_VALUE - 1, so it
        // keeps repeating while the overlay is shown.
        ApngImageLoader.getInstance().displayApng("assets://apng/animation_loading.png", lodingImage,
                new ApngImageLoader.ApngConfig(Integer.MAX_VALUE - 1, true));
    }


    @Override
    public boolean onBackPressed() {
        // Returns the inverse of canBack.
        return !canBack;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


}
