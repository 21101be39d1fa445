/*
 * Lists the songs of one type and plays a tapped one. onCreate builds a bare ListView and starts
 * LoadTask with the intent's type. LoadTask asks Mp3Service off the UI thread, then, back on the
 * UI thread, wraps each Music in a MusiceItem kept in datas and sets an adapter over those rows. A
 * tap hands the row's MusiceItem to SampleBackgroundTask.
 */
package com.ada.adamusice;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.aldaza.domain.Music;
import com.aldaza.service.Mp3Service;
import com.aldaza.task.SampleBackgroundTask;
import com.aldaza.widget.MusiceItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the songs of the type passed as the int extra "type"; a tap plays the song.
 */
public class MusicListUI extends Activity implements AdapterView.OnItemClickListener {
	/**
	 * One row view per song, in the server's order; it is filled only in onPostExecute, so until
	 * the load ends the list has no adapter and no rows to tap.
	 */
	private List<MusiceItem> datas = new ArrayList<MusiceItem>();
	private ListView list;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		list = new ListView(this);
		list.setOnItemClickListener(this);
		setContentView(list);
		// The "type" extra defaults to 0 when absent; the load runs in the background, so onCreate
		// returns before any row exists.
		new LoadTask().execute(getIntent().getIntExtra("type", 0));
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// position indexes datas directly, which holds because getView returns datas.get(position)
		// for the same position.
		new SampleBackgroundTask(this).execute(datas.get(position));
	}

	// Fetches the type's songs off the UI thread, then fills the list with one row per song.
	private class LoadTask extends AsyncTask<Integer, Void, List<Music>> {

		@Override
		protected List<Music> doInBackground(Integer... params) {
			// Mp3Service catches its own network and JSON errors and answers null, which
			// onPostExecute turns into a toast.
			return Mp3Service.findbyType(params[0]);
		}

		@Override
		protected void onPostExecute(List<Music> result) {
			// On null the list keeps no adapter at all. An empty result is not null, so it gives
			// an empty adapter and no message.
			if (result == null) {
				Toast.makeText(MusicListUI.this, "选着服务器失败,请稍后再试！",
						Toast.LENGTH_SHORT).show();
				return;
			}
			for (Music music : result) {
				MusiceItem item = new MusiceItem(MusicListUI.this);
				item.setMusic(music);
				datas.add(item);
			}
			// The adapter hands out the stored MusiceItem views themselves and ignores
			// convertView, so every row keeps its own Music for the tap.
			list.setAdapter(new BaseAdapter() {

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
				public View getView(int position, View convertView,
						ViewGroup parent) {
					MusiceItem temp = datas.get(position);
					// Stripes by position: position 0 gets itembg2, position 1 gets itembg3,
					// position 2 gets itembg2 again.
					if (position % 2 == 0) {
						temp.setBackgroundResource(R.drawable.itembg2);
					} else {
						temp.setBackgroundResource(R.drawable.itembg3);
					}
					return temp;
				}
			});
		}
	}
}
