/*
 * Lists the user's saved memo points from EDBUserdata with each one's distance from the current
 * position. Tapping a point opens it on the map, and entries are deleted either through a
 * long-press confirmation dialog or through the per-row delete control shown in edit mode. getData
 * rebuilds listMark and the adapter's MarkInfo list in the same order, so an index into one is
 * valid for the other, and getMessage relies on that when it removes a deleted entry from both.
 * Both delete paths post what 0 through sendMessage. When no point remains, the screen returns to
 * CommonMainActivity with viewFlag 3 and finishes.
 */
package com.priratia.travel.myself;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.priratia.travel.CommonMainActivity;
import com.priratia.travel.MResource;
import com.priratia.travel.api.Unit.OtherUnit;
import com.priratia.travel.api.com.Common;
import com.priratia.travel.api.doc.BaseDoc;
import com.priratia.travel.api.edb.EDBUserdata;
import com.priratia.travel.api.edb.model.UserMark;
import com.priratia.travel.api.routecalculate.RouteCalculate;
import com.priratia.travel.base.BaseActivity;
import com.priratia.travel.base.WeakRefHandler;
import com.priratia.travel.map.MapOpen;
import com.priratia.travel.ui.MyExitDialog;

import java.util.ArrayList;
import java.util.List;

public class FavoriteAcivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemLongClickListener, AdapterView.OnItemClickListener, WeakRefHandler.HandMessage {
    private static final String TAG = "FavoriteAcivity";
    private ImageView back;
    private TextView title;
    private Button btn_right, btn_chooseAll, btn_notChoose, btn_delete;
    private View headview;
    private ListView listView;
    private CollectAdapter collectAdapter;
    private MyExitDialog myExitDialog;
    /**
     * Static, so its value is shared by every instance and outlives the activity; initView resets
     * it to false so each new screen starts outside edit mode. It gates item clicks, long-press
     * deletion, and whether getView shows the delete control.
     */
    private static boolean bEditFlag = false;
    /**
     * Data index (list position minus the header) of the long-pressed row, read later by the
     * dialog's confirm listener.
     */
    private int location;
    /**
     * Source records in the same order as the adapter's MarkInfo list; also handed to MapOpen
     * through BaseDoc.
     */
    private List<UserMark> listMark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(MResource.getLayoutId(app, "myself_favorite"));
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume so points added or removed elsewhere appear; if none are left,
        // getData has already started the main screen, finished, and returned null, which getCount
        // treats as zero rows.
        collectAdapter.setmData(getData());
        collectAdapter.notifyDataSetChanged();
    }

    private void initView() {
        bEditFlag = false;
        back = (ImageView) findViewById(MResource.getId(app, "back"));
        title = (TextView) findViewById(MResource.getId(app, "title"));
        title.setText(MResource.getStringId(app, "myself_collect_title"));
        back.setOnClickListener(this);
        btn_right = (Button) findViewById(MResource.getId(app, "btn_right"));
        btn_right.setVisibility(View.VISIBLE);
        btn_right.setOnClickListener(this);
        btn_chooseAll = (Button) findViewById(MResource.getId(app, "btn_chooseAll"));
        btn_notChoose = (Button) findViewById(MResource.getId(app, "btn_notChoose"));
        btn_delete = (Button) findViewById(MResource.getId(app, "btn_delete"));
        btn_chooseAll.setOnClickListener(this);
        btn_notChoose.setOnClickListener(this);
        btn_delete.setOnClickListener(this);
        headview = LayoutInflater.from(app).inflate(MResource.getLayoutId(app, "myself_favorite_headlist"), null);
        listView = (ListView) findViewById(MResource.getId(app, "list"));
        // The header is not selectable and takes list position 0, which is why the click handlers
        // subtract 1 to get a data index.
        listView.addHeaderView(headview, null, false);
        collectAdapter = new CollectAdapter(app);
        collectAdapter.setmData(getData());
        listView.setAdapter(collectAdapter);
        listView.setOnItemClickListener(this);
        listView.setOnItemLongClickListener(this);
        // Routes messages passed to sendMessage into getMessage.
        setListenerMessage(this);
    }


    /**
     * Builds one MarkInfo per saved point, with distance computed from the current absolute
     * position to the point's location; after navigating away, returns null when the store has no
     * points.
     */
    private List<MarkInfo> getData() {
        Log.d(TAG, "getData ------");
        List<MarkInfo> list = new ArrayList<>();
        // The store's list is rebuilt first so the count and the range read below describe its
        // current contents.
        EDBUserdata.getInstance().PIF_UD_MakeMemoPointList();
        int iCount = EDBUserdata.getInstance().PIF_UD_GetMemoPointCount();
        // With zero points there is nothing to show, so return to the main activity with viewFlag
        // 3, clearing activities above it.
        if (iCount == 0) {
            Intent intent = new Intent(FavoriteAcivity.this, CommonMainActivity.class);
            intent.putExtra("viewFlag", 3);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            FavoriteAcivity.this.finish();
            return null;
        } else {
            // Reads items 0 through iCount-1 and keeps them in listMark so taps and deletions
            // index the same records.
            listMark = EDBUserdata.getInstance().PIF_UD_GetMemoPointList(0, iCount);
            for (UserMark item : listMark) {
                MarkInfo mk = new MarkInfo();
                mk.setTitle(item.getcName());
                mk.setInfo(item.getcAddrName());
                int iDistance = OtherUnit.Lib_calcDistancePointToPoint(RouteCalculate.getInstance().PIF_GetUFOInfo().getStAbsPos(), item.getStLocation());
                mk.setiDistance(iDistance);
                list.add(mk);
            }
            return list;
        }
    }

    /**
     * Display row holding the name, the address text and the distance from
     * Lib_calcDistancePointToPoint, which getView formats with Common.changeDistance.
     */
    class MarkInfo {
        private String title;
        private String info;
        private int iDistance;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public int getiDistance() {
            return iDistance;
        }

        public void setiDistance(int iDistance) {
            this.iDistance = iDistance;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Log.d(TAG, "onItemClick Click");
        // Ignored in edit mode so tapping a row does not open the map while the user is deleting.
        if (!bEditFlag) {
            //界面跳转
            BaseDoc.getInstance().putObject("listMark", listMark);
            Intent intent = new Intent(FavoriteAcivity.this, MapOpen.class);
            intent.putExtra("index", position - 1);
            intent.putExtra("pageType", 1);
            startActivity(intent);
            Log.d(TAG, "onItemClick end");
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        if (!bEditFlag) {
            // Stored in a field because the anonymous confirm listener reads it later; position 1,
            // the first data row, becomes index 0.
            location = position - 1;
            myExitDialog = new MyExitDialog(FavoriteAcivity.this, FavoriteAcivity.this.getString(MResource.getStringId(app, "collect_delete")),
                    FavoriteAcivity.this.getString(MResource.getStringId(app, "myself_btn_delete")),
                    FavoriteAcivity.this.getString(MResource.getStringId(app, "not_label")), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletion is posted rather than done here, so one what 0 path in getMessage
                    // handles both this dialog and the edit-mode delete control.
                    Message message = Message.obtain();
                    message.what = 0;
                    message.arg1 = location;
                    sendMessage(message);
                    myExitDialog.dismiss();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myExitDialog.dismiss();
                }
            });
            myExitDialog.show();
        }
        // Returning true consumes the long press so onItemClick does not also fire, even in edit
        // mode where nothing else happens.
        return true;
    }

    @Override
    public void getMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // Rebuilds the store's list so arg1 indexes the same ordering getData read.
                EDBUserdata.getInstance().PIF_UD_MakeMemoPointList();
                int iRet = EDBUserdata.getInstance().PIF_UD_DeleteMemoPoint(msg.arg1);
                if (iRet == 0) {
                    listMark.remove(listMark.get(msg.arg1));
                    collectAdapter.getmData().remove(collectAdapter.getmData().get(msg.arg1));
                    collectAdapter.notifyDataSetChanged();
                    if (collectAdapter.getmData().size() == 0) {
                        Intent intent = new Intent(FavoriteAcivity.this, CommonMainActivity.class);
                        intent.putExtra("viewFlag", 3);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        FavoriteAcivity.this.finish();
                    }

                } else {
                    Log.d(TAG, "删除失败！");
                }
                break;
            default:
                break;
        }
    }


    /**
     * Adapter over MarkInfo rows; setmData replaces mData wholesale, and a null list shows zero
     * rows.
     */
    class CollectAdapter extends BaseAdapter {
        private List<MarkInfo> mData;

        public List<MarkInfo> getmData() {
            return mData;
        }

        public void setmData(List<MarkInfo> mData) {
            this.mData = mData;
        }

        private LayoutInflater mInflater;

        public CollectAdapter(Context context) {
            this.mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return mData == null ? 0 : mData.size();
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
            Log.d(TAG, "position = " + position);
            ViewHolder holder = null;
            if (convertView == null) {
                Log.d(TAG, "convertView position = " + position);
                convertView = mInflater.inflate(MResource.getLayoutId(app, "myself_favorite_list"), null);
                holder = new ViewHolder();
                holder.number = (TextView) convertView.findViewById(MResource.getId(app, "map_a_number"));
                holder.view = convertView.findViewById(MResource.getId(app, "list_split_line"));
                holder.title = (TextView) convertView.findViewById(MResource.getId(app, "map_a_title"));
                holder.info = (TextView) convertView.findViewById(MResource.getId(app, "map_a_info"));
                holder.distance = (TextView) convertView.findViewById(MResource.getId(app, "map_a_distence"));
                holder.delete = (RelativeLayout) convertView.findViewById(MResource.getId(app, "delete"));
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final MarkInfo mk = mData.get(position);
            // Numbers are 1-based, so data position 0 shows "1.".
            holder.number.setText((position + 1) + ".");
            holder.title.setText(mk.getTitle());
            holder.info.setText(mk.getInfo());
            holder.distance.setText(Common.getInstance().changeDistance(mk.getiDistance()));
            if (bEditFlag) {
                holder.delete.setVisibility(View.VISIBLE);
                // The position is stored in the tag because the holder and its delete view are
                // reused across positions, and the click reads the current tag instead of a
                // captured value. The click posts what 0 directly, without a confirmation dialog.
                holder.delete.setTag(position);
                holder.delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Message message = Message.obtain();
                        message.what = 0;
                        message.arg1 = Integer.parseInt(v.getTag().toString());
                        sendMessage(message);
                    }
                });
            } else {
                holder.delete.setVisibility(View.GONE);
            }
            // Hides the split line under the last row only; with 3 rows, that is position 2.
            if (position == getCount() - 1) {
                holder.view.setVisibility(View.GONE);
            } else {
                holder.view.setVisibility(View.VISIBLE);
            }
            return convertView;
        }

        class ViewHolder {
            TextView number;
            View view;
            TextView title;
            TextView info;
            TextView distance;
            RelativeLayout delete;
        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == MResource.getId(app, "back")) {
            onBackPressed();
        } else if (v.getId() == MResource.getId(app, "btn_right")) {
            Log.d(TAG, "btn_right");
            // Toggles edit mode and the button label; notifyDataSetChanged re-runs getView so
            // every visible row shows or hides its delete control.
            if (bEditFlag) {
                btn_right.setText("编辑");
                bEditFlag = false;

            } else {
                btn_right.setText("完成");
                bEditFlag = true;
            }
            collectAdapter.notifyDataSetChanged();
        }

    }
}
