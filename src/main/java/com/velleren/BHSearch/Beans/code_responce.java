/*
 * Holds a code reply: an int success plus code_name, code_status, code_message and summary
 * strings. code_status is a String rather than an int, so callers compare it as text, not
 * numerically.
 */
package com.velleren.BHSearch.Beans;

public class code_responce {

    int success;
    String code_name;

    public String getCode_name() {
        return code_name;
    }

    public void setCode_name(String code_name) {
        this.code_name = code_name;
    }

    public String getCode_status() {
        return code_status;
    }

    public void setCode_status(String code_status) {
        this.code_status = code_status;
    }

    public String getCode_message() {
        return code_message;
    }

    public void setCode_message(String code_message) {
        this.code_message = code_message;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    /**
     * Declared after their accessors; field order in the class has no effect on the getters and
     * setters.
     */
    String code_status ;
    String code_message ;
    String summary;


    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }
}
