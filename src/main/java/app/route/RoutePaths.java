/*
 * Route-path constants for ARouter, split into app screens and core screens. LoginHelper navigates
 * with MAIN_PATH after login and SPLASH_VIDEO_PATH after logout.
 */
package app.route;

public interface RoutePaths {


    /**
     * app路由路径
     */
    interface AppRoutes {
        String SPLASH_PATH = "/app_module/activity_splash";
        String SPLASH_VIDEO_PATH = "/lchat_module/activity_splash_video";
        String MAIN_PATH = "/app_module/activity_main";
        String AUDIT_PATH = "/app_module/activity_audit";
        String LOGIN_PATH = "/app_module/activity_login";
        String LOCAL_FOOD_PATH = "/app_module//activity_local_food";
    }

    interface CoreRoutes {
        String WEB_PATH = "/core_module/activity_web";
        String UPDATE_DIALOG_PATH = "/core_module/dialog_up_version";
    }
}
