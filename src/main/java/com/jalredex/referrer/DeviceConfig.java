/*
 * Serializable holder for device and app identity: version, build, screen, hardware, network,
 * advertising and Android identifiers, time zone offset and a device id. Values arrive through the
 * setters and are read back through the getters. toString prints every field except deviceId. imei
 * and simId have getters but no setters here, and userUuid, userId, emulator and miuiSystem have
 * no accessors in this class, so they keep their defaults unless set from inside it.
 */
package com.jalredex.referrer;

import java.io.Serializable;

public class DeviceConfig implements Serializable {
    private String version;
    private int versionCode;
    private String firmware;
    private String sdkVersion;
    private String resolution;
    private String abi;
    private String density;
    private String model;
    private String imei;
    private String simId;
    private String mac;
    /**
     * Primitive: defaults to 0 until assigned.
     */
    private long userUuid;
    private String userId;
    private boolean emulator;
    /**
     * Boxed Boolean, so it has three states. Until assigned it is null, and toString prints "null"
     * rather than false.
     */
    private Boolean miuiSystem;
    private String googleAdvertId;
    private String androidId;
    /**
     * Stored as a plain int. Its unit is not fixed by this class.
     */
    private int timeZoneOffset;
    private String brand;
    private String carrier;

    /**
     * Has accessors but is left out of toString.
     */
    private String deviceId;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getFirmware() {
        return firmware;
    }

    public void setFirmware(String firmware) {
        this.firmware = firmware;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public String getResolution() {
        return resolution;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public String getAbi() {
        return abi;
    }

    public void setAbi(String abi) {
        this.abi = abi;
    }

    public String getDensity() {
        return density;
    }

    public void setDensity(String density) {
        this.density = density;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getImei() {
        return imei;
    }

    public String getSimId() {
        return simId;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getGoogleAdvertId() {
        return googleAdvertId;
    }

    public void setGoogleAdvertId(String googleAdvertId) {
        this.googleAdvertId = googleAdvertId;
    }

    public String getAndroidId() {
        return androidId;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public int getTimeZoneOffset() {
        return timeZoneOffset;
    }

    public void setTimeZoneOffset(int timeZoneOffset) {
        this.timeZoneOffset = timeZoneOffset;
    }

    public String getCarrier() {
        return carrier;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public String toString() {
        // Quoted fields print as 'null' inside quotes when unset. Numeric and boolean fields print
        // bare.
        return "DeviceConfig{" +
                "version='" + version + '\'' +
                ", versionCode=" + versionCode +
                ", firmware='" + firmware + '\'' +
                ", sdkVersion='" + sdkVersion + '\'' +
                ", resolution='" + resolution + '\'' +
                ", abi='" + abi + '\'' +
                ", density='" + density + '\'' +
                ", model='" + model + '\'' +
                ", imei='" + imei + '\'' +
                ", simId='" + simId + '\'' +
                ", mac='" + mac + '\'' +
                ", userUuid=" + userUuid +
                ", userId='" + userId + '\'' +
                ", isEmulator=" + emulator +
                ", isMiuiSystem=" + miuiSystem +
                ", googleAdvertId='" + googleAdvertId + '\'' +
                ", androidId='" + androidId + '\'' +
                ", timeZoneOffset=" + timeZoneOffset +
                ", brand='" + brand + '\'' +
                ", carrier='" + carrier + '\'' +
                '}';
    }
}
