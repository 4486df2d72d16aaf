/*
 * Holds the fields of one server response as plain values, which Gson fills from JSON by matching
 * field names, with errorSummary read from a renamed key. Each getter returns its field as stored
 * and each setter overwrites it, so callers read error codes, NSP details, scopes and timestamps
 * after parsing. Fields missing from the JSON keep their Java defaults, except permission, which
 * starts as true.
 */
package com.huawei.compass.network;

import java.util.List;

import androidx.annotation.Keep;
import com.google.gson.annotations.SerializedName;

/**
 * Keeping the class and its members stops the shrinker from renaming fields, and the name-based
 * JSON mapping depends on those names.
 */
@Keep
public class ResponseData {

    /**
     * 错误码
     */
    private String returnCode;

    /**
     * 错误描述
     */
    private String returnDesc;

    /**
     * 服务器返回错误码
     */
    private int code;

    /**
     * 错误信息
     */
    @SerializedName("error_summary")
    private String errorSummary;

    /**
     * 消息
     */
    private String message;

    /**
     * nsp返回的错误信息
     */
    private String nspStatus;

    /**
     * NSP 操作
     */
    private int operationType;

    /**
     * NSP 返回的国家码
     */
    private String operationTypeCountry;

    /**
     * 是否有权限
     */
    private boolean permission = true;

    /**
     * 图层id
     */
    private String layerId;

    /**
     * 禁止检索类型
     */
    private List<Integer> forbiddenScopes;

    /**
     * 国家服务码
     */
    private String serviceCountry;

    /**
     * 事件id
     */
    private String flowId;

    /**
     * 服务器时间戳
     */
    private long serverTimestamp;

    /**
     * 政治观点
     */
    private String politicalView;

    /**
     * Returns 0 when the response carried no code, so a zero here cannot be told apart from a
     * missing value.
     */
    public int getCode() {
        return code;
    }

    public String getErrorSummary() {
        return errorSummary;
    }

    public String getFlowId() {
        return flowId;
    }

    /**
     * Returns the stored list itself, not a copy. It is null when the response had no
     * forbiddenScopes key, so callers must check before iterating.
     */
    public List<Integer> getForbiddenScopes() {
        return forbiddenScopes;
    }

    public String getLayerId() {
        return layerId;
    }

    public String getMessage() {
        return message;
    }

    public String getNspStatus() {
        return nspStatus;
    }

    /**
     * Like code, this is 0 both when sent as zero and when absent.
     */
    public int getOperationType() {
        return operationType;
    }

    public String getOperationTypeCountry() {
        return operationTypeCountry;
    }

    public String getPoliticalView() {
        return politicalView;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnDesc() {
        return returnDesc;
    }

    /**
     * Zero means the timestamp was absent or was sent as zero.
     */
    public long getServerTimestamp() {
        return serverTimestamp;
    }

    public String getServiceCountry() {
        return serviceCountry;
    }

    /**
     * True unless the response sent false or setPermission(false) was called. This holds because
     * the field initializer runs in the no-argument constructor that Gson uses.
     */
    public boolean isPermission() {
        return permission;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setErrorSummary(String errorSummary) {
        this.errorSummary = errorSummary;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    public void setForbiddenScopes(List<Integer> forbiddenScopes) {
        this.forbiddenScopes = forbiddenScopes;
    }

    public void setLayerId(String layerId) {
        this.layerId = layerId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNspStatus(String nspStatus) {
        this.nspStatus = nspStatus;
    }

    public void setOperationType(int operationType) {
        this.operationType = operationType;
    }

    public void setOperationTypeCountry(String operationTypeCountry) {
        this.operationTypeCountry = operationTypeCountry;
    }

    public void setPermission(boolean permission) {
        this.permission = permission;
    }

    public void setPoliticalView(String politicalView) {
        this.politicalView = politicalView;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public void setReturnDesc(String returnDesc) {
        this.returnDesc = returnDesc;
    }

    public void setServerTimestamp(long serverTimestamp) {
        this.serverTimestamp = serverTimestamp;
    }

    public void setServiceCountry(String serviceCountry) {
        this.serviceCountry = serviceCountry;
    }
}
