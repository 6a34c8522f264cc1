package com.zalleto.karuta.common.utils.system;

import org.jetbrains.annotations.NotNull;

/**
 * 단말 정보를 취득하기 위한 인터페이스입니다.
 */
public interface SystemInfoProvider {

    /**
     * OS의 버전을 반환합니다.
     *
     * @return String - OS Version
     */
    @NotNull
    public String getOperatingSystemVersion();

    /**
     * OS Type을 반환합니다.
     *
     * @return String - OS Type
     */
    @NotNull
    public String getOperatingSystemType();

    /**
     * Device ID를 반환합니다.
     *
     * @return String Device ID
     */
    @NotNull
    public String getDeviceId();

    /**
     * Device Type 을 반환합니다.
     *
     * @return String - Device Type
     */
    @NotNull
    public String getDeviceType();

    /**
     * 시스템 언어 코드를 반환합니다.
     *
     * @return String - System Language
     */
    @NotNull
    public String getSystemLanguage();

    /**
     * 현재 App의 이름을 반환합니다.
     *
     * @return String - App Name
     */
    @NotNull
    public String getAppName();

    /**
     * 현재 App의 버전을 반환합니다.
     *
     * @return String App Version
     */
    @NotNull
    public String getAppVersion();

    /**
     * 단말의 모델명을 반환합니다.
     *
     * @return String Model Name
     */
    @NotNull
    public String getModelName();
}
