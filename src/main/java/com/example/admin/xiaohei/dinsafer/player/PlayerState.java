package com.example.admin.xiaohei.dinsafer.player;

/**
 * The state of the recording being played back, in the camera's play-state numbers: 0 playing,
 * 1 ended, 3 paused. XiaoHeiRecordPlayActivity sets it as playback starts, pauses and ends, and
 * moves its progress bars only while it is not paused.
 */
public class PlayerState {
    /**
     * Static, so every player screen in the process shares this one value.
     */
    public static int currentState;
}
