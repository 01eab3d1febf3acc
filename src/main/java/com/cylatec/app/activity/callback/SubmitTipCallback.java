package com.cylatec.app.activity.callback;

public interface SubmitTipCallback {
	void doCancel();

	void doConfirm();
}
