/*
 * Pairs a template type string with its content object. The two are set separately, and nothing
 * here checks that they match.
 */
package com.huawei.compass.weatherkit;

public class WeatherInfoBody {
    public WeatherInfoTemplateContent templateContent;

    public String templateType;

    public WeatherInfoTemplateContent getTemplateContent() {
        return templateContent;
    }

    public String getTemplateType() {
        return templateType;
    }

    public void setTemplateContent(
        WeatherInfoTemplateContent templateContent) {
        this.templateContent = templateContent;
    }

    public void setTemplateType(String templateType) {
        this.templateType = templateType;
    }
}
