// Stand-in for the maker's repackaged Gson: hands on to the served Gson (com.google.gson).
package com.huawei.gson;

public class Gson {
    private final com.google.gson.Gson gson = new com.google.gson.Gson();

    public String toJson(Object src) {
        return gson.toJson(src);
    }
}
