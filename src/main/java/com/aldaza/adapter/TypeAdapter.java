/*
 * Backs a list of chart or category rows from prebuilt TypeWidget views held in datas. The
 * constructor's position argument picks one fixed list. getView hands the stored widgets straight
 * to the list. onItemClick, when registered as the list's click listener, reads the clicked
 * widget's type code and opens MusicListUI with it.
 */
package com.aldaza.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.ada.adamusice.MusicListUI;
import com.ada.adamusice.R;
import com.aldaza.widget.TypeWidget;

import java.util.ArrayList;
import java.util.List;

public class TypeAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
	private List<TypeWidget> datas;
	private Context context;

	/**
	 * position 1 builds the five-entry list from initchina and 2 the twelve-entry list from
	 * initall; 3, 4 and any other value build no list here.
	 */
	public TypeAdapter(Context context, int position) {
		this.context = context;
		switch (position) {
		case 1:
			initchina();
			break;

		case 2:
			initall();
			break;
		case 3:
			break;

		case 4:
			break;
		}
	}

	// 实例化榜单数据
	private void initall() {
		// Twelve entries, all with the label3 image; type codes follow display order 6, 7, 8, 9,
		// 15, 16, 18, 10, 11, 12, 13, 14, so a row's position is not its type code.
		datas = new ArrayList<TypeWidget>();
		TypeWidget temp = new TypeWidget(context);
		temp.setType(6);
		temp.setImageSource(R.drawable.label3);
		temp.setName("百度热歌榜");
		datas.add(temp);

		temp = new TypeWidget(context);
		temp.setType(7);
		temp.setImageSource(R.drawable.label3);
		temp.setName("百度新歌榜");
		datas.add(temp);

		temp = new TypeWidget(context);
		temp.setType(8);
		temp.setImageSource(R.drawable.label3);
		temp.setName("百度中文金曲榜");
		datas.add(temp);

		temp = new TypeWidget(context);
		temp.setType(9);
		temp.setImageSource(R.drawable.label3);
		temp.setName("中国歌曲排行榜");
		datas.add(temp);

		temp = new TypeWidget(context);
		temp.setType(15);
		temp.setImageSource(R.drawable.label3);
		temp.setName("香港中文龙虎榜");
		datas.add(temp);

		temp = new TypeWidget(context);
		temp.setImageSource(R.drawable.label3);
		temp.setType(16);
		temp.setName("台湾Hito排行榜");
		datas.add(temp);

		temp = new TypeWidget(context);
		temp.setType(18);
		temp.setImageSource(R.drawable.label3);
		temp.setName("MTV国际音乐榜");
		datas.add(temp);

		temp = new TypeWidget(context);
		temp.setType(10);
		temp.setImageSource(R.drawable.label3);
		temp.setName("韩国M-net ");
		datas.add(temp);

		temp = new TypeWidget(context);
		temp.setType(11);
		temp.setImageSource(R.drawable.label3);
		temp.setName("日本ORICON STYLE");
		datas.add(temp);

		temp = new TypeWidget(context);
		temp.setType(12);
		temp.setImageSource(R.drawable.label3);
		temp.setName("英国UK Official ");
		datas.add(temp);

		temp = new TypeWidget(context);
		temp.setType(13);
		temp.setImageSource(R.drawable.label3);
		temp.setName("美国The Billboard Hot ");
		datas.add(temp);

		temp = new TypeWidget(context);
		temp.setType(14);
		temp.setImageSource(R.drawable.label3);
		temp.setName("Channel V  ");
		datas.add(temp);

	}

	// 实例化国内数据
	private void initchina() {
		// Five entries with the label2 image; codes run 0, 1, 5, 2, 3, so the third row sends 5
		// and code 4 is not offered.
		datas = new ArrayList<TypeWidget>();
		TypeWidget temp = new TypeWidget(context);
		temp.setType(0);
		temp.setImageSource(R.drawable.label2);
		temp.setName("新歌");
		datas.add(temp);

		temp = new TypeWidget(context);
		temp.setType(1);
		temp.setImageSource(R.drawable.label2);
		temp.setName("热歌");
		datas.add(temp);

		temp = new TypeWidget(context);
		temp.setType(5);
		temp.setImageSource(R.drawable.label2);
		temp.setName("经典 ");
		datas.add(temp);

		temp = new TypeWidget(context);
		temp.setType(2);
		temp.setImageSource(R.drawable.label2);
		temp.setName("日韩");
		datas.add(temp);

		temp = new TypeWidget(context);
		temp.setType(3);
		temp.setImageSource(R.drawable.label2);
		temp.setName("欧美 ");
		datas.add(temp);
	}

	@Override
	public int getCount() {
		return datas.size();
	}

	@Override
	public Object getItem(int position) {
		// Always null; onItemClick takes the type from the clicked view instead of an item lookup.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The stored widget itself is returned and convertView is ignored, so row views are never
		// rebuilt. Even positions get itembg2 and odd ones itembg3, e.g. position 3 gets itembg3.
		TypeWidget temp = datas.get(position);
		if (position % 2 == 0) {
			temp.setBackgroundResource(R.drawable.itembg2);
		} else {
			temp.setBackgroundResource(R.drawable.itembg3);
		}
		return temp;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The cast holds because getView only returns TypeWidget instances from datas.
		TypeWidget widget = (TypeWidget) view;
		Animation animation = AnimationUtils.loadAnimation(context,
				R.anim.showanimationitem);
		view.setAnimation(animation);
		Intent intent = new Intent(context, MusicListUI.class);
		// The next screen receives the code under the key "type", e.g. 5 for the third initchina
		// row.
		intent.putExtra("type", widget.getType());
		context.startActivity(intent);
	}

}
