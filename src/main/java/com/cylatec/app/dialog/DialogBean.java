package com.cylatec.app.dialog;

import com.cylatec.app.util.UAlter;

/**
 * 通用提示框的内容；未设置按钮文字时为“取消”和“确定”
 */
public class DialogBean {

	private String titleStr;
	private String contentStr;
	private String cancelStr = "取消";
	private String confirmStr = "确定";
	private UAlter.ICancelDialog iCancelDialog;
	private UAlter.IConfirmDialog iConfirmDialog;

	public String getTitleStr() {
		return titleStr;
	}

	public void setTitleStr(String titleStr) {
		this.titleStr = titleStr;
	}

	public String getContentStr() {
		return contentStr;
	}

	public void setContentStr(String contentStr) {
		this.contentStr = contentStr;
	}

	public String getCancelStr() {
		return cancelStr;
	}

	public void setCancelStr(String cancelStr) {
		this.cancelStr = cancelStr;
	}

	public String getConfirmStr() {
		return confirmStr;
	}

	public void setConfirmStr(String confirmStr) {
		this.confirmStr = confirmStr;
	}

	public UAlter.ICancelDialog iCancelDialog() {
		return iCancelDialog;
	}

	public void setiCancelDialog(UAlter.ICancelDialog iCancelDialog) {
		this.iCancelDialog = iCancelDialog;
	}

	public UAlter.IConfirmDialog iConfirmDialog() {
		return iConfirmDialog;
	}

	public void setiConfirmDialog(UAlter.IConfirmDialog iConfirmDialog) {
		this.iConfirmDialog = iConfirmDialog;
	}
}
