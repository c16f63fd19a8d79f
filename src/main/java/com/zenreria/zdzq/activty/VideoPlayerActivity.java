/*
 * Plays the video passed as a serialized "video" extra and lists up to ten related videos under
 * it. onCreate sets up the views and listeners and then reads the intent. setVideoURI starts an
 * asynchronous prepare, and onVideoPrepared resumes from savedPosition, starts playback and
 * schedules the custom control layer to hide after three seconds. The playing flag is shared
 * state: hideControls hides only while it is true, and onResume restarts playback only when it is
 * set. Related videos are queried with LitePal on a worker thread and handed back to the main
 * thread with runOnUiThread.
 */
package com.zenreria.zdzq.activty;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.zenreria.zdzq.adapter.VideoAdapter;
import com.zenreria.zdzq.entity.VideoModel;
import com.rlipdgk.zpfm.weoyjqend.R;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * 视频播放详情页
 */
public class VideoPlayerActivity extends AppCompatActivity {
    private VideoView videoView;
    private View playerContainer, controlLayer;
    private ImageView backButton, playPauseButton, fullscreenButton;
    private TextView titleView;
    private RecyclerView recommendList;

    /**
     * Created in initViews with an empty list; showRelatedVideos later swaps in the queried list.
     */
    private BaseQuickAdapter<VideoModel, BaseViewHolder> relatedAdapter;
    private VideoModel currentVideo;//当前视频
    private boolean isFullscreen = false;//是否全屏
    private boolean playing = false;//是否播放
    /**
     * Position in milliseconds, written when playback is paused (togglePlayback, onPause) and read
     * by onVideoPrepared and onResume; 0 means start from the beginning, because onVideoPrepared
     * seeks only when it is above 0.
     */
    private int savedPosition = 0;

    private void showRelatedLoadError() {
        Toast.makeText(this, "加载相关视频失败 ", Toast.LENGTH_SHORT).show();
    }

    /**
     * Runs on the worker thread started by startLoadRelated, so every UI change goes through
     * runOnUiThread. With 6 same-type matches the fill-up branch is skipped and the list holds
     * those 6.
     */
    private void loadRelatedVideos(VideoModel current) {
        try {
            // 优先获取同类型的视频，限制10个
            List<VideoModel> relatedVideos = LitePal.where("type = ? AND id != ?",
                            String.valueOf(current.getType()), String.valueOf(current.getId()))
                    .limit(10)
                    .find(VideoModel.class);

            Log.d("VideoPlayerActivity", "获取到同类型视频: " + relatedVideos.size() + "个");

            //如果同类少于5个，补充其他类型的视频
            if (relatedVideos.size() < 5) {
                // Fills the list up to ten in total. With 3 same-type hits, this query adds up to 7
                // of other types, so neither the current video nor a same-type one comes twice.
                List<VideoModel> otherVideos = LitePal.where("type != ?", String.valueOf(current.getType()))
                        .limit(10 - relatedVideos.size())
                        .find(VideoModel.class);
                relatedVideos.addAll(otherVideos);
                Log.d("VideoPlayerActivity", "补充其他类型视频后总数: " + relatedVideos.size() + "个");
            }

            //在主线程更新UI
            runOnUiThread(() -> showRelatedVideos(relatedVideos));
        } catch (Exception e) {
            Log.e("VideoPlayerActivity", "加载相关视频失败", e);
            // Any failure in either query, such as a database error, ends here; the list keeps its
            // previous contents and only a toast is shown.
            runOnUiThread(() -> showRelatedLoadError());
        }
    }

    private void showRelatedVideos(List<VideoModel> videos) {
        // Hands this list to the adapter as its data, replacing whatever it held before.
        relatedAdapter.setNewInstance(videos);
    }

    /**
     * Resets the flag and icon and shows the controls; since playing is now false, any hide still
     * pending from scheduleHideControls does nothing, so the controls stay up.
     */
    private void onPlaybackCompleted(MediaPlayer mp) {
        Log.d("VideoPlayerActivity", "视频播放结束");
        playing = false;
        playPauseButton.setImageResource(android.R.drawable.ic_media_play);
        setControlsVisible(true);
    }

    private void onVideoPrepared(MediaPlayer mp) {
        Log.d("VideoPlayerActivity", "视频准备完成，开始播放");
        // The completion listener is set on each prepare, before playback starts below.
        videoView.setOnCompletionListener(this::onPlaybackCompleted);

        //如果之前有播放位置，从该位置开始播放
        if (savedPosition > 0) {
            videoView.seekTo(savedPosition);
        }

        videoView.start();
        playing = true;
        playPauseButton.setImageResource(android.R.drawable.ic_media_pause);

        //设置控制层自动隐藏
        scheduleHideControls();
    }

    /**
     * Returning false reports the error as unhandled, so VideoView's own error handling still runs
     * after this toast.
     */
    private boolean onVideoError(MediaPlayer mp, int what, int extra) {
        Log.e("VideoPlayerActivity", "视频播放错误: what=" + what + ", extra=" + extra);
        Toast.makeText(this, "视频播放出错，请稍后重试", Toast.LENGTH_SHORT).show();
        return false;
    }

    private void startLoadRelated(@NonNull VideoModel current) {
        Log.d("VideoPlayerActivity", "开始加载相关视频");
        // LitePal find is a blocking database read, so it runs here instead of on the main thread.
        new Thread(() -> loadRelatedVideos(current)).start();
    }

    /**
     * Must run after initViews, because it uses titleView, videoView and, through the related
     * load, relatedAdapter.
     */
    private void loadVideoFromIntent() {
        //获取视频数据
        currentVideo = (VideoModel) getIntent().getSerializableExtra("video");

        if (currentVideo != null) {
            //设置视频标题
            titleView.setText(currentVideo.getContent());
            Log.d("VideoPlayerActivity", "加载视频数据: " + currentVideo.getContent() + ", URL: " + currentVideo.getVideoUrl());

            try {
                String videoUrl = currentVideo.getVideoUrl();
                // A null URL throws here and is caught below, showing the load-failure toast
                // instead of this branch.
                if (!videoUrl.isEmpty()) {
                    Uri videoUri = Uri.parse(videoUrl);
                    // Only starts preparing; playback begins in onVideoPrepared once the player is
                    // ready.
                    videoView.setVideoURI(videoUri);
                    Toast.makeText(this, "视频加载中...", Toast.LENGTH_SHORT).show();
                } else {
                    Log.e("VideoPlayerActivity", "视频URL为空");
                    Toast.makeText(this, "视频资源不存在", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                Log.e("VideoPlayerActivity", "视频加载失败", e);
                Toast.makeText(this, "视频加载失败: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            // Related videos load even when the URL was empty or failed to load.
            startLoadRelated(currentVideo);
        } else {
            Log.e("VideoPlayerActivity", "未获取到视频数据");
            Toast.makeText(this, "未获取到视频数据 ", Toast.LENGTH_SHORT).show();
            // With no video to play, the page closes at once.
            finish();
        }
    }

    /**
     * Two control layers coexist: the system MediaController anchored to videoView, and the custom
     * controlLayer shown and hidden by this class.
     */
    private void initPlayer() {
        //添加媒体控制器 (注意：此控制器用于底层VideoView，非自定义控制层)
        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);

        videoView.setOnPreparedListener(this::onVideoPrepared);
        videoView.setOnErrorListener(this::onVideoError);
    }

    /**
     * 切换全屏状态
     */
    private void toggleFullscreen() {
        // The flag is flipped first so the branch below acts on the new state.
        isFullscreen = !isFullscreen;

        // Fullscreen means forced landscape plus a hidden status bar; leaving it forces portrait
        // rather than returning to sensor orientation.
        if (isFullscreen) {
            Log.d("VideoPlayerActivity", "切换到全屏");
            //切换到横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            //隐藏状态栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            Log.d("VideoPlayerActivity", "退出全屏");
            //切换回竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            //显示状态栏
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    //视频播放控制
    private void togglePlayback() {
        // Checks the real player state, not the playing flag. Pausing records the position;
        // resuming calls start without a seek and continues from where the player stopped.
        if (videoView.isPlaying()) {
            Log.d("VideoPlayerActivity", "暂停视频");
            videoView.pause();
            // Kept so onResume can seek back to this point.
            savedPosition = videoView.getCurrentPosition();
            playing = false;
            playPauseButton.setImageResource(android.R.drawable.ic_media_play);
        } else {
            Log.d("VideoPlayerActivity", "播放视频");
            videoView.start();
            playing = true;
            playPauseButton.setImageResource(android.R.drawable.ic_media_pause);
            // Each resume posts another delayed hide.
            scheduleHideControls();
        }
    }

    private void setControlsVisible(boolean visible) {
        // GONE also removes the layer from layout, not just from view.
        controlLayer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Only leaves fullscreen; callers handle the non-fullscreen case themselves.
     */
    private void exitFullscreenOrBack() {
        if (isFullscreen) {
            toggleFullscreen();
        }
    }

    private void scheduleHideControls() {
        // Each call posts a new runnable without removing earlier ones, and each run checks
        // playing when it fires. Tapping to show at 0 s and again at 2 s makes the first post hide
        // the layer at 3 s.
        controlLayer.postDelayed(VideoPlayerActivity.this::hideControls, 3000);
    }

    private void bindListeners() {
        backButton.setOnClickListener(this::onBackClick);
        playPauseButton.setOnClickListener(this::onPlayPauseClick);
        fullscreenButton.setOnClickListener(this::onFullscreenClick);
        playerContainer.setOnClickListener(this::onContainerClick);
        // relatedAdapter must already exist, so this runs after initViews.
        relatedAdapter.setOnItemClickListener(this::onRecommendClick);
    }

    private void initViews() {
        videoView = findViewById(R.id.video_view);
        playerContainer = findViewById(R.id.player_container);
        controlLayer = findViewById(R.id.control_layer);
        backButton = findViewById(R.id.iv_back);
        playPauseButton = findViewById(R.id.iv_play_pause);
        fullscreenButton = findViewById(R.id.iv_fullscreen);
        titleView = findViewById(R.id.tv_video_title);

        recommendList = findViewById(R.id.rv_recommend);
        recommendList.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty; rows appear once the background query finishes.
        relatedAdapter = new VideoAdapter(new ArrayList<>());
        recommendList.setAdapter(relatedAdapter);

        //设置控制层初始可见
        setControlsVisible(true);
        // Runs after videoView is found, since the controller and listeners attach to it.
        initPlayer();
    }

    private void hideControls() {
        //只有当视频正在播放时才自动隐藏控制层
        if (playing) {
            setControlsVisible(false);
        }
    }

    private void onBackClick(View v) {
        if (isFullscreen) {
            exitFullscreenOrBack();
        } else {
            finish();
        }
    }

    private void onPlayPauseClick(View v) {
        togglePlayback();
    }

    private void onFullscreenClick(View v) {
        toggleFullscreen();
    }

    /**
     * Tapping the player toggles the custom layer; showing it also schedules the next auto-hide.
     */
    private void onContainerClick(View v) {
        //切换控制层的显示/隐藏状态
        if (controlLayer.getVisibility() == View.VISIBLE) {
            setControlsVisible(false);
        } else {
            setControlsVisible(true);
            scheduleHideControls();
        }
    }

    private void onRecommendClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current data list, which is the list passed to
        // setNewInstance.
        VideoModel relatedVideo = (VideoModel) adapter.getData().get(position);
        Log.d("VideoPlayerActivity", "点击推荐视频: " + relatedVideo.getContent());

        // Starts a fresh instance for the tapped video and closes this one, so the back stack does
        // not grow with each recommendation.
        Intent intent = new Intent(VideoPlayerActivity.this, VideoPlayerActivity.class);
        intent.putExtra("video", relatedVideo);
        startActivity(intent);

        //关闭当前页面
        finish();
    }

    @Override
    public void onBackPressed() {
        // In fullscreen the back key only leaves fullscreen; a second press closes the page.
        if (isFullscreen) {
            exitFullscreenOrBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);

        // The translucent status bar lets content draw under it, and the status_bar placeholder
        // view gets the status-bar height from QMUIDisplayHelper.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        View statusBar = findViewById(R.id.status_bar);
        ViewGroup.LayoutParams statusBarParams = statusBar.getLayoutParams();
        statusBarParams.height = QMUIDisplayHelper.getStatusBarHeight(this);

        // Order matters: views and adapter, then listeners that use them, then the intent load
        // that feeds them.
        initViews();
        bindListeners();
        loadVideoFromIntent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player when the page is destroyed.
        videoView.stopPlayback();
    }

    @Override
    protected void onPause() {
        // The playing flag is left as it is, so onResume knows to restart.
        super.onPause();
        //保存当前播放位置
        if (videoView.isPlaying()) {
            savedPosition = videoView.getCurrentPosition();
            videoView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //如果之前是播放状态，恢复播放
        if (playing) {
            // Seeks back to the position saved in onPause, then restarts.
            videoView.seekTo(savedPosition);
            videoView.start();
        }
    }
}
