/*
 * Renders each map of a List<Map<String,Object>> as a search-recommend row, reusing rows through a
 * ViewHolder stored as the view's tag. getView reads "img" and "img1" as Integer image resources,
 * and "title", "info", "info1", "info2" and "distance" as strings. The last row gets a full-width
 * divider when it is inflated. The two view types keep that altered row from being recycled into
 * other positions.
 */
package com.priratia.travel.map;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.priratia.travel.MResource;

import java.util.List;
import java.util.Map;

public class MapSearchRecommendAdapter extends BaseAdapter {

	private LayoutInflater mInflater;
	private List<Map<String, Object>> mData;
    /**
     * Caches the row's child views, which are found once at inflation, so a rebound row skips the
     * lookups.
     */
    public final class ViewHolder{
        public ImageView img;
        public ImageView img1;
        public TextView title;
        public TextView info;
        public TextView subinfo;
        public TextView r_info;
        public TextView distance;
        public View view;
    }
    Context mcontext;

	public MapSearchRecommendAdapter(Context context,
			List<Map<String, Object>> data) {
		this.mInflater = LayoutInflater.from(context);
		this.mData = data;
		this.mcontext = context;
	}

	public int getCount() {
		return mData.size();
	}

	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}

	/**
	 * The last row's divider is set when the row is inflated, so it is recycled only as a last row.
	 */
	public int getViewTypeCount() {
		return 2;
	}

	public int getItemViewType(int position) {
		// With 5 rows, only position 4 reports type 1, and positions 0 to 3 report type 0.
		return position == getCount() - 1 ? 1 : 0;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder=new ViewHolder();  
			convertView = mInflater.inflate(
					MResource.getLayoutId(mcontext, "map_search_recommend_list"), null);
			holder.view=convertView.findViewById(MResource.getId(mcontext, "list_split_line"));
            holder.img = (ImageView)convertView.findViewById(MResource.getId(mcontext, "map_s_r_img"));
            holder.img1 = (ImageView)convertView.findViewById(MResource.getId(mcontext, "map_s_r_img1"));	
            holder.title = (TextView)convertView.findViewById(MResource.getId(mcontext, "map_s_r_title"));
            holder.info = (TextView)convertView.findViewById(MResource.getId(mcontext, "map_s_r_info"));
            holder.subinfo = (TextView)convertView.findViewById(MResource.getId(mcontext, "map_s_r_sub_info"));
            holder.r_info = (TextView)convertView.findViewById(MResource.getId(mcontext, "map_s_r_name"));
            holder.distance = (TextView)convertView.findViewById(MResource.getId(mcontext, "map_s_r_distence"));
            // 最后一行的分割线占满整行
            if (position==getCount()-1) {
				// The divider's params are cast to RelativeLayout.LayoutParams, so the divider
				// must sit directly inside a RelativeLayout in the row layout.
				RelativeLayout.LayoutParams lp=(RelativeLayout.LayoutParams)holder.view.getLayoutParams();
				lp.width=RelativeLayout.LayoutParams.MATCH_PARENT;
				lp.setMargins(0, 0, 0, 0);
				holder.view.setLayoutParams(lp);
			}
            convertView.setTag(holder);  
        }else {
            // A recycled view already has its holder and divider layout, so only the contents
            // below are rebound.
            holder = (ViewHolder)convertView.getTag();  
        }        
        
        // Every field is rebound on each call, so a recycled row shows no data left over from its
        // previous position; the casts need "img" and "img1" to be present Integer values.
        holder.img.setImageResource((Integer)mData.get(position).get("img"));
        holder.img1.setImageResource((Integer)mData.get(position).get("img1"));
        holder.title.setText((String)mData.get(position).get("title"));
        holder.info.setText((String)mData.get(position).get("info"));
        holder.subinfo.setText((String)mData.get(position).get("info1"));
        holder.r_info.setText((String)mData.get(position).get("info2"));
        holder.distance.setText((String) mData.get(position).get("distance"));
		return convertView;
				
		
	}

}
