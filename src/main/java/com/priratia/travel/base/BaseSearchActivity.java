/*
 * Base class for search screens. It registers itself as the PoiSearch completion listener and
 * resumes the search on each resume. When a search finishes it hides the wait dialog and fetches
 * all results for the active search mode. It then stores them in BaseDoc under "srhList" and opens
 * MapSearchRecommendActivity.
 */
package com.priratia.travel.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.priratia.travel.api.doc.BaseDoc;
import com.priratia.travel.api.edb.EDBUserdata;
import com.priratia.travel.api.search.PoiSearch;
import com.priratia.travel.api.search.model.SRHListRec;
import com.priratia.travel.map.MapSearchRecommendActivity;

import java.util.List;

/**
 * 检索界面的基类：异步检索结束后把结果交给结果列表界面
 */
public class BaseSearchActivity extends BaseActivity implements PoiSearch.SearchDoneListener {

    protected PoiSearch poiSearch = new PoiSearch();
    protected View rootLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        poiSearch.setSearchDoneListener(this);
    }

    @Override
    protected void bindME() {
        super.bindME();
        poiSearch.onResume();
    }

    @Override
    public void onSearchDone(int totalCount) {
        hideDialog();
        // Zero results end here with a toast, so the result screen is never opened for an empty
        // search.
        if (totalCount == 0) {
            Toast.makeText(this, "没有检索结果", Toast.LENGTH_SHORT).show();
            return;
        }
        List<SRHListRec> list;
        // Every branch asks for entries 0 through totalCount, so the whole result set is fetched
        // at once; modes other than 1 and 3 fall to the around-point list.
        switch (poiSearch.getSearchMode()) {
            case 1:
                list = poiSearch.PIF_SRH_Letter_GetList(0, totalCount);
                // 关键字检索的词记入检索历史
                EDBUserdata.getInstance().PIF_UD_AddInputHistory(BaseDoc.getInstance().getString("title"));
                break;
            case 3:
                list = poiSearch.PIF_SRH_ARNDMAP_GetList(0, totalCount);
                break;
            default:
                list = poiSearch.PIF_SRH_ArdPoint_GetList(0, totalCount);
                break;
        }
        // The list travels through BaseDoc, not as an Intent extra, so it has to be stored before
        // startActivity.
        BaseDoc.getInstance().putObject("srhList", list);
        startActivity(new Intent(this, MapSearchRecommendActivity.class));
    }
}
