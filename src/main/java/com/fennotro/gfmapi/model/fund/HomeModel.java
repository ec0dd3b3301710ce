/*
 * Contract for any type carrying a HomeModelAction, a String key and an int id.
 */
package com.FennoTro.gfmapi.model.fund;

public interface HomeModel {

    HomeModelAction getAction();

    void setAction(HomeModelAction action);

    String getKey();

    void setKey(String key);

    int getId();

    void setId(int id);

}
