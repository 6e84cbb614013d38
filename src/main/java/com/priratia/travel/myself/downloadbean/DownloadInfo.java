/*
 * Holds one download record as plain mutable fields. The constructor copies a native
 * IF_Download.DBInfo record into Java strings, longs and shorts, and the getters and setters then
 * let callers read and update progress and state on that copy.
 */
package com.priratia.travel.myself.downloadbean;

import com.priratia.travel.Engine.Interface.IF_Download;

/**
 * 下载记录
 * @value key db的索引
 * @value download_speed 下载速度
 * @value downloading_size 下载长度
 * @value download_process_percent %
 */
public class DownloadInfo {
	private int status;
	private long download_speed;
	private long downloading_size;
	private short download_process_percent;
	private short in_used;
	private short is_local_downloaded;
	private String key;
	private String name;	//标题
	private String context;
	private String release_date;
	private long size;
	private String db_group_tilte;
	private short group_no;

	/**
	 * Leaves every numeric field at zero and every string at null, so callers must fill the record
	 * through the setters.
	 */
	public DownloadInfo(){

	}

	/**
	 * Copies each DBInfo field once. Strings are built as new objects and numbers are read into
	 * primitives, so later changes to db_info are not seen by this record.
	 */
	public DownloadInfo(IF_Download.DBInfo db_info){
		// trim removes leading and trailing characters up to U+0020, NUL included, so each stored
		// string keeps only the text between any such padding.
		this.key = new String(db_info.key).trim();
		this.name = new String(db_info.name).trim();
		this.context = new String(db_info.context).trim();
		this.release_date = new String(db_info.release_date).trim();
		this.db_group_tilte = new String(db_info.db_group_tilte).trim();
		status               = db_info.status;
		// The speed, loaded size and total size are read through longValue, so the record holds
		// plain longs and never refers back to the source objects.
		download_speed       = db_info.download_speed.longValue();
		downloading_size= db_info.downloading_size.longValue();
		// These casts to short keep only the low 16 bits. A source value of 70000 would be stored
		// as 4464, and 40000 as -25536, so values stay correct only within -32768 to 32767.
		download_process_percent          = (short)db_info.download_process_percent;
		in_used          = (short)db_info.in_used;
		is_local_downloaded = (short)db_info.is_local_downloaded;
		size = db_info.size.longValue();
		group_no = (short)db_info.group_no;
	}

	public int getStatus() {
		return status;
	}
	public void setStatus(int in_status) {
		this.status = in_status;
	}
	public long getDownload_speed() {
		return download_speed;
	}

	public void setDownload_speed(long download_speed) {
		this.download_speed = download_speed;
	}

	public long getDownloading_size() {
		return downloading_size;
	}

	public void setDownloading_size(long downloading_loaded) {
		this.downloading_size = downloading_loaded;
	}

	public short getDownload_process_percent() {
		return download_process_percent;
	}

	public void setDownload_process_percent(short download_process_percent) {
		this.download_process_percent = download_process_percent;
	}

	public short getIn_used() {
		return in_used;
	}

	public void setIn_used(short in_used) {
		this.in_used = in_used;
	}

	public short getIs_local_downloaded() {
		return is_local_downloaded;
	}

	public void setIs_local_downloaded(short is_local_downloaded) {
		this.is_local_downloaded = is_local_downloaded;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getContext() {
		return context;
	}

	public void setContext(String context) {
		this.context = context;
	}

	public String getRelease_date() {
		return release_date;
	}

	public void setRelease_date(String release_date) {
		this.release_date = release_date;
	}

	public long getSize() {
		return size;
	}

	public void setSize(long size) {
		this.size = size;
	}

	public String getDb_group_tilte() {
		return db_group_tilte;
	}

	public void setDb_group_tilte(String db_group_tilte) {
		this.db_group_tilte = db_group_tilte;
	}

	public short getGroup_no() {
		return group_no;
	}

	public void setGroup_no(short group_no) {
		this.group_no = group_no;
	}
	
}
