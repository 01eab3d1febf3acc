package com.cylatec.app.fragment;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.cylatec.app.util.Constants;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 列表选择框，选中后回调 activity 的 selected(type, value)
 */
public class ListViewDialogFragment extends DialogFragment {

	public interface ListFragmentCallback {
		void selected(int position, String value);
	}

	private static final String KEY_TYPE = "type";
	private static final int FIRST_YEAR = 1950;

	public static ListViewDialogFragment getInstance(int type) {
		ListViewDialogFragment fragment = new ListViewDialogFragment();
		Bundle args = new Bundle();
		args.putInt(KEY_TYPE, type);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final int type = getArguments().getInt(KEY_TYPE);
		final List<String> items = new ArrayList<>();
		if (type == Constants.TYPE_YEAR) {
			// 出生年份，由近到远
			for (int year = Calendar.getInstance().get(Calendar.YEAR); year >= FIRST_YEAR; year--) {
				items.add(String.valueOf(year));
			}
		}
		ListView listView = new ListView(getActivity());
		listView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, items));
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				((ListFragmentCallback) getActivity()).selected(type, items.get(position));
				dismiss();
			}
		});
		return listView;
	}
}
