/*
 * Country dial-code picker. initView builds a flat list of Area rows from string resources and
 * hands it to AreaAdapter. The list holds a default section first, then one section per title in
 * phone_country_title, in that array's order. Tapping a non-title row returns that Area under the
 * "tag" extra with RESULT_OK and closes the screen. Subclasses supply the screen layout and the
 * row layout.
 */
package base.auth.library.mobile;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.auth.model.Area;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lib.basement.R;

public abstract class PhoneBaseAuthAreaSelectActivity extends PhoneBaseAuthActivity {
    private RecyclerView areaRecyclerView;

    private AreaAdapter areaAdapter;

    private String selectedCountry;

    /**
     * The clicked row's Area sits in the view tag R.id.info_tag. Title rows and untagged views are
     * ignored, so only a real country can be returned to the caller.
     */
    private void onAreaClick(View view) {
        Area area = (Area) view.getTag(R.id.info_tag);
        if (CheckUtils.isNotNull(area) && !area.isTitle) {
            Intent intent = new Intent();
            intent.putExtra("tag", area);
            this.setResult(RESULT_OK, intent);
            finish();
        }
    }

    private List<Area> areas;

    /**
     * Null, empty and whitespace-only strings come back as they are. Any other string is trimmed,
     * so " A" becomes "A" and groups under the same key as "A".
     */
    private String trimIfNotEmpty(String str) {
        if (CheckUtils.isNotBlank(str))
            return str.trim();
        else
            return str;
    }

    @Override
    protected void initView() {
        // Falls back to "SA" when no country is passed. The value is handed to the adapter along
        // with the rows.
        selectedCountry = getIntent().getStringExtra("PHONE_AUTH_TAG");
        if (CheckUtils.isBlank(selectedCountry)) {
            selectedCountry = "SA";
        }
        areaRecyclerView = findViewById(R.id.id_recycler_view);
        areaRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        areaAdapter = new AreaAdapter(this, getItemLayoutRes(), selectedCountry, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAreaClick(v);
            }
        });
        areaRecyclerView.setAdapter(areaAdapter);

        areas = new ArrayList<>();
        // Each resource entry must split on ':' into exactly four fields: dial code, country code,
        // country name and group letter. For example, "86:CN:China:C" is used, while "86:CN:China"
        // is skipped. Because String.split drops trailing empty fields, "86:CN:China:" is also
        // skipped.
        String[] default_codes = ResourceUtils.getStringArray2(R.array.phone_country_codes_default);
        String[] codes = ResourceUtils.getStringArray2(R.array.phone_country_codes);

        // A title row carries only isTitle and the text in firstChar. onAreaClick relies on
        // isTitle to refuse it.
        Area defaultTitleArea = new Area();
        defaultTitleArea.isTitle = true;
        defaultTitleArea.firstChar = ResourceUtils.getString2(R.string.string_mobile_area_default_desc);
        areas.add(defaultTitleArea);

        String[] splits;
        for (String data : default_codes) {
            splits = data.split(":");
            if (splits.length == 4) {
                Area defaultArea = new Area();
                defaultArea.isTitle = false;
                defaultArea.code = splits[0];
                defaultArea.countryCode = splits[1];
                defaultArea.country = splits[2];
                defaultArea.firstChar = trimIfNotEmpty(splits[3]);
                areas.add(defaultArea);
            }
        }

        // Groups entries by their trimmed group letter, keeping resource order inside each group.
        // The HashMap is only a lookup; the order of sections comes from phone_country_title
        // below.
        HashMap<String, List<Area>> dataMap = new HashMap<>();
        for (String data : codes) {
            splits = data.split(":");
            if (splits.length == 4) {
                Area allArea = new Area();
                allArea.isTitle = false;
                allArea.code = splits[0];
                allArea.countryCode = splits[1];
                allArea.country = splits[2];
                allArea.firstChar = trimIfNotEmpty(splits[3]);

                List<Area> areaList = dataMap.get(allArea.firstChar);
                if (CheckUtils.isEmptyCollection(areaList)) {
                    areaList = new ArrayList<>();
                }
                areaList.add(allArea);
                dataMap.put(allArea.firstChar, areaList);
            }
        }
        String[] country_titles = ResourceUtils.getStringArray2(R.array.phone_country_title);
        // A title with no entries produces no header. An entry whose letter is missing from the
        // titles array is never added to the list.
        for (String title : country_titles) {
            List<Area> areaList = dataMap.get(title);
            if (CheckUtils.isNotEmptyCollection(areaList)) {
                Area areaTitle = new Area();
                areaTitle.isTitle = true;
                areaTitle.firstChar = title;
                areas.add(areaTitle);

                areas.addAll(areaList);
            }
        }

        areaAdapter.updateDatas(areas);
    }

    public abstract int getItemLayoutRes();
}
