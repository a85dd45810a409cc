/*
 * Serializable data holder for one online configuration entry: a string key and value tied to an
 * app id, with a creation time and a remark. The id field carries the PrimaryKey annotation from
 * the imported ORM package, and @Keep stops code shrinking from removing or renaming the class or
 * its members.
 */
package com.valsavia.mta.vo;

import androidx.annotation.Keep;

import java.io.Serializable;

import app.orm.db.annotation.PrimaryKey;

/**
 * 在线配置对象
 */
@Keep
public class OnlineConfigBean implements Serializable {

	/**
	 * Fixed so that serialized instances stay readable while this value is unchanged; changing it
	 * makes previously serialized objects fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 6280722233351980981L;

	@PrimaryKey
	private int id;
	private int app_id;
	private String config_key;
	private String config_value;
	private java.util.Date config_create_time;
	private String remark;

	public int getApp_id() {
		return app_id;
	}

	public java.util.Date getConfig_create_time() {
		return config_create_time;
	}

	public String getConfig_key() {
		return config_key;
	}

	public String getConfig_value() {
		return config_value;
	}

	public int getId() {
		return id;
	}

	public String getRemark() {
		return remark;
	}

	public void setApp_id(int app_id) {
		this.app_id = app_id;
	}

	public void setConfig_create_time(java.util.Date config_create_time) {
		this.config_create_time = config_create_time;
	}

	public void setConfig_key(String config_key) {
		this.config_key = config_key;
	}

	public void setConfig_value(String config_value) {
		this.config_value = config_value;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	@Override
	public String toString() {
		// Null string fields are appended as the text "null", and the date uses Date.toString in
		// the default time zone, e.g. "OnlineConfigBean [id=3, app_id=1, config_key=null, ...]".
		StringBuilder builder = new StringBuilder();
		builder.append("OnlineConfigBean [id=");
		builder.append(id);
		builder.append(", app_id=");
		builder.append(app_id);
		builder.append(", config_key=");
		builder.append(config_key);
		builder.append(", config_value=");
		builder.append(config_value);
		builder.append(", config_create_time=");
		builder.append(config_create_time);
		builder.append(", remark=");
		builder.append(remark);
		builder.append("]");
		return builder.toString();
	}

}
