/*
 * Shows each saved Word name as a row. Names are loaded once from WordDao when the adapter is
 * built and wrapped in WordWidget views, so later changes appear only in a new adapter. getView
 * returns those stored widgets with alternating row backgrounds.
 */
package com.aldaza.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ada.adamusice.R;
import com.ada.adamusice.dao.Word;
import com.ada.adamusice.dao.WordDao;
import com.aldaza.widget.WordWidget;

import java.util.ArrayList;
import java.util.List;

public class WordAdapter extends BaseAdapter {
	private List<WordWidget> datas;
	Activity activity;

	public WordAdapter(final Activity activity) {
		this.activity = activity;
		WordDao dao = new WordDao(activity);
		List<Word> all = dao.all();
		datas = new ArrayList<WordWidget>();
		// With no saved words the list stays empty and getCount returns 0.
		if (all.size() > 0) {

			for (Word one : all) {
				WordWidget widget = new WordWidget(activity);
				widget.setName(one.getName());
				datas.add(widget);
			}
		}
	}

	@Override
	public int getCount() {
		return datas.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is ignored; even rows get itembg2, odd rows itembg3.
		View temp = datas.get(position);
		if (position % 2 == 0) {
			temp.setBackgroundResource(R.drawable.itembg2);
		} else {
			temp.setBackgroundResource(R.drawable.itembg3);
		}
		return temp;
	}

}
