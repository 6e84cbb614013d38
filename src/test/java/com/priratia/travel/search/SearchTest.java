/*
 * Robolectric tests of the search screens, each started from the host app's map tab through
 * StartTest.start. Before each start, the own position is set through RouteCalculate and the
 * search area through EDBUserdata. A test then follows intents: a helper idles the main looper,
 * takes the started intent, checks its class and builds that screen from it, so extras arrive as
 * the app set them. Results are read back as shown texts and adapter items, or from the drawn map
 * surface, where the marked place is found by pixel colour and converted back to a geo position.
 */
package com.priratia.travel.search;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.priratia.travel.CommonMainActivity;
import com.priratia.travel.MResource;
import com.priratia.travel.ShadowMapSurface;
import com.priratia.travel.StartTest;
import com.priratia.travel.api.Unit.OtherUnit;
import com.priratia.travel.api.edb.EDBUserdata;
import com.priratia.travel.api.edb.model.UserMark;
import com.priratia.travel.api.map.MapView;
import com.priratia.travel.api.model.GeoLocation;
import com.priratia.travel.api.routecalculate.RouteCalculate;
import com.priratia.travel.api.view.ShowView;
import com.priratia.travel.map.MapAreaSelectionActivity;
import com.priratia.travel.map.MapOpen;
import com.priratia.travel.map.MapRouteCalcResult;
import com.priratia.travel.map.MapSearchActivity;
import com.priratia.travel.map.MapSearchClassAll;
import com.priratia.travel.map.MapSearchRecommendActivity;
import com.priratia.travel.map.MapSearchRecommendItemClickActivity;
import com.priratia.travel.ui.MyImageButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static android.os.Looper.getMainLooper;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The search jobs, from the map tab of the started app. The own position is Tokyo Station and
 * the search area all of Tokyo (东京都, address code 13000) unless a test moves them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchTest {

    /**
     * The host screen, built before each test and rebuilt by a test that moves the position first.
     */
    private CommonMainActivity main;

    @Before
    public void startOnTheMapTab() {
        // Position first, then area, then the app is started, so it opens with both already set.
        moveUfo(35.681236, 139.767125);
        EDBUserdata.getInstance().PIF_UD_SetSearchAear(13000);
        main = StartTest.start(null);
    }

    @After
    public void backToTheDefaults() {
        // The area goes back to 0 and the position to Tokyo Station, whatever the test changed.
        EDBUserdata.getInstance().PIF_UD_SetSearchAear(0);
        moveUfo(35.681236, 139.767125);
    }

    /**
     * Converts degrees to the integer units of 1/3600000 degree that GeoLocation holds. For
     * example, 35.681236 × 3600000 = 128452449.6 rounds to 128452450, and longitudes up to 180
     * degrees still fit in an int.
     */
    private static GeoLocation at(double lat, double lon) {
        GeoLocation geo = new GeoLocation();
        geo.setLatitude((int) Math.round(lat * 3600000));
        geo.setLongitude((int) Math.round(lon * 3600000));
        return geo;
    }

    private static void moveUfo(double lat, double lon) {
        // Distances on the result screens are measured from this position; Tokyo Station itself
        // shows 0米.
        RouteCalculate.getInstance().PIF_DecideUFOPosModify(at(lat, lon));
    }

    private static View view(Activity activity, String id) {
        return StartTest.view(activity, id);
    }

    /** the screen started last */
    private static Intent lastStarted(Activity from) {
        // Idling first lets posted starts happen. The result is null when nothing was started,
        // which the no-result test relies on.
        shadowOf(getMainLooper()).idle();
        return shadowOf(from).getNextStartedActivity();
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = lastStarted(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * The controller is returned so a test can pause and resume the search screen around a result
     * from another screen.
     */
    private ActivityController<MapSearchActivity> searchController() {
        view(main, "btn_search").performClick();
        Intent intent = lastStarted(main);
        assertEquals(MapSearchActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MapSearchActivity.class, intent).setup();
    }

    private MapSearchActivity searchScreen() {
        return searchController().get();
    }

    private static void search(MapSearchActivity screen, String word) {
        EditText input = (EditText) view(screen, "map_search_input");
        input.setText(word);
        // onEditorAction with IME_ACTION_SEARCH plays the keyboard's search key, and the idle lets
        // the search start its results screen or post its toast.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(getMainLooper()).idle();
    }

    /** the rows of a list without its header and footer views */
    private static List<Object> rows(ListView list) {
        List<Object> rows = new ArrayList<>();
        Adapter adapter = list.getAdapter();
        // Skips header views at the start and footer views at the end. For one header, four places
        // and one footer (count 6), it reads positions 1 to 4.
        for (int i = list.getHeaderViewsCount(); i < adapter.getCount() - list.getFooterViewsCount(); i++)
            rows.add(adapter.getItem(i));
        return rows;
    }

    /** the results screen's names and distances, as "name distance" */
    private static List<String> results(MapSearchRecommendActivity screen) {
        ListView list = (ListView) view(screen, "map_recommend_list");
        List<String> shown = new ArrayList<>();
        // Each row is built with getView and a null convertView instead of being read from the
        // list's children, so rows that are not laid out are read too.
        for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            // Title and distance are joined with one space, as in 东京塔 3.1公里.
            shown.add(((TextView) row.findViewById(MResource.getId(screen, "map_s_r_title"))).getText()
                    + " " + ((TextView) row.findViewById(MResource.getId(screen, "map_s_r_distence"))).getText());
        }
        return shown;
    }

    private MapSearchRecommendActivity keywordResults(String word) {
        MapSearchActivity screen = searchScreen();
        search(screen, word);
        return next(screen, MapSearchRecommendActivity.class);
    }

    @Test
    public void aKeywordListsTheMatchingPlacesAndStaysInTheHistoryUntilCleared() {
        MapSearchActivity screen = searchScreen();
        // Area code 13000, set before start, is shown as 东京都 in the title.
        assertEquals("东京都", ((TextView) view(screen, "map_search_title")).getText().toString());
        search(screen, "东京");
        MapSearchRecommendActivity results = next(screen, MapSearchRecommendActivity.class);
        assertEquals("东京", ((TextView) view(results, "title")).getText().toString());
        // The keyword list is compared in the order shown, which is not nearest first: 东京巨蛋 at 3.0
        // km follows 东京都厅 at 6.8 km.
        assertEquals(asList("东京站 0米", "东京塔 3.1公里", "东京都厅 6.8公里", "东京巨蛋 3.0公里"), results(results));

        // A second search screen reads the history back, so the keyword was stored and not only
        // kept by the first screen.
        screen = searchScreen();
        ListView history = (ListView) view(screen, "list_search_backup");
        assertEquals("东京", ((Map<?, ?>) rows(history).get(0)).get("title"));
        assertEquals(View.VISIBLE, view(screen, "lin_history").getVisibility());
        // The last adapter item is the clear row. Clicking it asks for confirmation, and okButton
        // empties the list, hides lin_history and clears the stored input history.
        history.getAdapter().getView(history.getAdapter().getCount() - 1, null, history).performClick();
        ShadowDialog.getLatestDialog().findViewById(MResource.getId(screen, "okButton")).performClick();
        assertTrue(rows(history).isEmpty());
        assertEquals(View.GONE, view(screen, "lin_history").getVisibility());
        assertTrue(EDBUserdata.getInstance().PIF_UD_GetInputHistoryList().isEmpty());
    }

    @Test
    public void aSearchThatFindsNothingSaysSoAndStaysOnTheSearchScreen() {
        MapSearchActivity screen = searchScreen();
        // Drops starts recorded earlier, so a null below means this search started nothing.
        shadowOf(screen).clearNextStartedActivities();
        search(screen, "富士山");
        assertEquals("没有检索结果", ShadowToast.getTextOfLatestToast());
        assertNull(lastStarted(screen));
    }

    @Test
    public void theOftenUsedButtonsSearchAroundTheOwnPositionOrOpenTheCategories() {
        MapSearchActivity screen = searchScreen();
        // The first child of btn_content holds the button rows. Children that are not
        // LinearLayouts are skipped, and buttons are collected row by row, left to right, so index
        // 2 is 景点 and index 7 is 更多.
        ViewGroup rows = (ViewGroup) ((ViewGroup) view(screen, "btn_content")).getChildAt(0);
        List<String> titles = new ArrayList<>();
        List<MyImageButton> buttons = new ArrayList<>();
        for (int r = 0; r < rows.getChildCount(); r++) {
            if (!(rows.getChildAt(r) instanceof LinearLayout))
                continue;
            ViewGroup row = (ViewGroup) rows.getChildAt(r);
            for (int i = 0; i < row.getChildCount(); i++) {
                buttons.add((MyImageButton) row.getChildAt(i));
                titles.add(buttons.get(buttons.size() - 1).getViewText());
            }
        }
        assertEquals(asList("美食", "住宿", "景点", "娱乐", "购物", "交通", "服务", "更多"), titles);

        // 景点 searches around the own position, and only 皇居 is listed, at 1.3 km from Tokyo
        // Station.
        buttons.get(2).performClick();
        shadowOf(getMainLooper()).idle();
        MapSearchRecommendActivity results = next(screen, MapSearchRecommendActivity.class);
        assertEquals("景点", ((TextView) view(results, "title")).getText().toString());
        assertEquals(asList("皇居 1.3公里"), results(results));

        // 更多 opens the category screen instead of a result list.
        buttons.get(7).performClick();
        MapSearchClassAll all = next(screen, MapSearchClassAll.class);
        assertEquals("分类检索", ((TextView) view(all, "title")).getText().toString());
    }

    @Test
    public void aCategoryAroundTheMapsPointListsItsPlacesNearestFirst() {
        // between the Imperial Palace and Tokyo Tower, nearer to the tower
        moveUfo(35.670, 139.750);
        // The host is started again so it takes the moved position rather than the Tokyo Station
        // set in the @Before method.
        main = StartTest.start(null);
        view(main, "around_btn").performClick();
        MapSearchClassAll screen = next(main, MapSearchClassAll.class);
        assertEquals("周边检索", ((TextView) view(screen, "title")).getText().toString());
        ViewGroup blocks = (ViewGroup) view(screen, "content_layout");
        List<String> categories = new ArrayList<>();
        for (int i = 0; i < blocks.getChildCount(); i++)
            categories.add(((TextView) blocks.getChildAt(i).findViewById(MResource.getId(screen, "class_title"))).getText().toString());
        assertEquals(asList("美食", "住宿", "景点", "娱乐", "购物", "交通", "服务"), categories);

        // Block 2 is 景点; the first text of its content's first row is the entry for all sights.
        ViewGroup sights = (ViewGroup) blocks.getChildAt(2).findViewById(MResource.getId(screen, "content"));
        TextView all = (TextView) ((ViewGroup) sights.getChildAt(0)).getChildAt(0);
        assertEquals("全部景点", all.getText().toString());
        all.performClick();
        MapSearchRecommendActivity results = next(screen, MapSearchRecommendActivity.class);
        // Here the places come nearest first from the moved position: 东京塔 at 1.3 km, then 皇居 at
        // 1.7 km.
        assertEquals(asList("东京塔 1.3公里", "皇居 1.7公里"), results(results));
    }

    @Test
    public void theChosenAreaBecomesTheTitleAndTheAreaOfTheKeywordSearch() {
        // The controller is kept so the search screen can be paused while the area screen is shown
        // and resumed after its result, as on a device.
        ActivityController<MapSearchActivity> controller = searchController();
        MapSearchActivity screen = controller.get();
        view(screen, "map_search_title").performClick();
        controller.pause();
        Intent request = lastStarted(screen);
        MapAreaSelectionActivity areas = Robolectric.buildActivity(MapAreaSelectionActivity.class, request).setup().get();
        ExpandableListView list = (ExpandableListView) view(areas, "area_listview");
        List<String> groups = new ArrayList<>();
        for (int g = 0; g < list.getExpandableListAdapter().getGroupCount(); g++)
            groups.add(list.getExpandableListAdapter().getGroup(g).toString());
        assertEquals(asList("东京都", "千叶县", "大阪府", "京都府"), groups);

        // Clicking group 2 expands 大阪府 so its children get flat positions. The child click then
        // picks 大阪市中央区 and ends the area screen with RESULT_OK.
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(2)), 2);
        assertEquals(asList("大阪府(全部)", "大阪市中央区"), asList(list.getExpandableListAdapter().getChild(2, 0),
                list.getExpandableListAdapter().getChild(2, 1)));
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(2, 1)), 1);
        assertEquals(Activity.RESULT_OK, shadowOf(areas).getResultCode());
        // The result is handed back by hand before resume, so the screen has it when it resumes.
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, shadowOf(areas).getResultIntent());
        controller.resume();

        assertEquals("中央区", ((TextView) view(screen, "map_search_title")).getText().toString());
        // Choosing the ward replaces the stored search area 13000 with 27128, which is what the
        // keyword search below uses.
        assertEquals(27128, EDBUserdata.getInstance().PIF_UD_GetSearchAear());
        // the Tsukiji market in Tokyo is outside the area
        search(screen, "市场");
        List<Object> found = rows((ListView) view(next(screen, MapSearchRecommendActivity.class), "map_recommend_list"));
        assertEquals(1, found.size());
        assertEquals("黑门市场", ((Map<?, ?>) found.get(0)).get("title"));
    }

    private static ViewPager pager(MapOpen map) {
        // The pager is the first child of linearLayout.
        return (ViewPager) ((ViewGroup) view(map, "linearLayout")).getChildAt(0);
    }

    private static View page(MapOpen map, int position) {
        // Pager children are neither complete nor in position order, so a page is found by the
        // position stored as the tag of its right_arrow. A page that was not built ends in an
        // AssertionError.
        ViewPager pager = pager(map);
        for (int i = 0; i < pager.getChildCount(); i++)
            if (Integer.valueOf(position).equals(pager.getChildAt(i).findViewById(MResource.getId(map, "right_arrow")).getTag()))
                return pager.getChildAt(i);
        throw new AssertionError("no page " + position);
    }

    private static String text(View page, String id) {
        return ((TextView) page.findViewById(MResource.getId(page.getContext(), id))).getText().toString();
    }

    /** the result list's place at a position of the results screen opened on the map */
    private MapOpen openOnTheMap(int row) {
        MapSearchRecommendActivity results = keywordResults("东京");
        ListView list = (ListView) view(results, "map_recommend_list");
        // Header views come before the rows, so the clicked position is shifted by their count
        // while the id passed is the plain row index.
        list.performItemClick(null, row + list.getHeaderViewsCount(), row);
        return next(results, MapOpen.class);
    }

    /** metres between the marked place drawn on the map and geo */
    private static int markFrom(ShadowMapSurface surface, GeoLocation geo) {
        // Averages the x and y of every pixel with red above 240, green from 201 to 229 and blue
        // below 20, the colour taken as the mark, and converts that centre to a geo position
        // through ShowView. Matches at x 10 and 13 give 11, since integer division drops the half.
        Bitmap map = surface.getSurface();
        long sx = 0, sy = 0, n = 0;
        for (int y = 0; y < map.getHeight(); y++)
            for (int x = 0; x < map.getWidth(); x++) {
                int c = map.getPixel(x, y);
                if (Color.red(c) > 240 && Color.green(c) > 200 && Color.green(c) < 230 && Color.blue(c) < 20) {
                    sx += x;
                    sy += y;
                    n++;
                }
            }
        // Failing with a message here avoids a division by zero when no pixel matches.
        assertTrue("no place marked", n > 0);
        GeoLocation mark = ShowView.getInstance().PIF_MAP_ConvertDotToGeo((int) (sx / n), (int) (sy / n));
        // The distance is in metres, and the tests accept a mark less than 100 m from the place.
        return OtherUnit.Lib_calcDistancePointToPoint(mark, geo);
    }

    @Test
    public void aResultOpensTheMapWithOnePagePerPlaceAndPagingMovesTheMark() {
        // Row 1 is 东京塔, so the map opens on page 1 of the four keyword results.
        MapOpen map = openOnTheMap(1);
        assertEquals("东京", ((TextView) view(map, "title")).getText().toString());
        ViewPager pager = pager(map);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals("东京塔", text(page(map, 1), "info_1"));
        assertEquals("東京タワー", text(page(map, 1), "info_2"));
        // The surface is hooked up before the redraw so the drawn frame can be read back.
        ShadowMapSurface surface = ShadowMapSurface.create((MapView) view(map, "mapview"));
        ShowView.getInstance().PIF_VIEW_UpdateAllView();
        assertTrue(markFrom(surface, at(35.658581, 139.745433)) < 100);

        // Paging to 2 has to move the mark to 东京都厅's position without another explicit redraw.
        pager.setCurrentItem(2);
        shadowOf(getMainLooper()).idle();
        assertEquals("东京都厅", text(page(map, 2), "info_1"));
        assertTrue(markFrom(surface, at(35.689487, 139.691706)) < 100);
    }

    @Test
    public void theMapsFavouriteButtonSavesThePlaceOfThePageShown() {
        // the pager also builds the page next to the one shown
        MapOpen map = openOnTheMap(3);
        // 东京巨蛋 is row 3, so saving it shows the button takes the shown page and not the neighbour
        // the pager built.
        view(map, "document_btn").performClick();
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        int count = EDBUserdata.getInstance().PIF_UD_GetMemoPointCount();
        // The new mark is the last in the list, and it is deleted again so later tests start with
        // the same favourites.
        UserMark mark = EDBUserdata.getInstance().PIF_UD_GetMemoPointList(0, count).get(count - 1);
        EDBUserdata.getInstance().PIF_UD_DeleteMemoPoint(count - 1);
        assertEquals("东京巨蛋", mark.getcName());
    }

    @Test
    public void aPlacesDetailSavesItAsFavouriteCallsItAndRoutesToIt() {
        MapOpen map = openOnTheMap(1);
        page(map, 1).findViewById(MResource.getId(map, "right_arrow")).performClick();
        MapSearchRecommendItemClickActivity detail = next(map, MapSearchRecommendItemClickActivity.class);
        assertEquals("东京塔", ((TextView) view(detail, "pio_title")).getText().toString());
        assertEquals("东京都港区芝公园4-2-8", ((TextView) view(detail, "poi_add")).getText().toString());
        // The distance is measured from Tokyo Station, the own position set before the test.
        assertEquals("3.1公里", ((TextView) view(detail, "pio_dis")).getText().toString());

        view(detail, "document").performClick();
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        view(detail, "document").performClick();
        assertEquals("当前记录已经存在", ShadowToast.getTextOfLatestToast());
        List<UserMark> marks = EDBUserdata.getInstance().PIF_UD_GetMemoPointList(0, 100);
        // Deletes from the end so the indices of marks not yet checked stay valid. Every mark
        // named 东京塔 goes, not only the one just added.
        for (int i = marks.size() - 1; i >= 0; i--)
            if (marks.get(i).getcName().equals("东京塔"))
                EDBUserdata.getInstance().PIF_UD_DeleteMemoPoint(i);

        // The call intent carries the place's number as a tel: URI. Under Robolectric the start is
        // only recorded, and nothing dials.
        view(detail, "tel").performClick();
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+81-3-3433-5111", call.getDataString());

        view(detail, "dest").performClick();
        // dest starts the route result screen, and next fails if anything else was started.
        next(detail, MapRouteCalcResult.class);
    }
}
