package com.game.fungame.web.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public class ExecutorHolder {

    /**
     * Null until WebUtils.loadGaid creates it.
     */
    public static ExecutorService executor;

    /**
     * Rejected tasks are dropped without notice.
     */
    public static class DiscardPolicy implements RejectedExecutionHandler {
        @Override
        public void rejectedExecution(Runnable r, ThreadPoolExecutor e) {

        }
    }
}
