package libx.android.billing.base.model.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Filter of a goods listing: only goods of the given category ("catagory" on the wire).
 */
public class GoodsFilter {
    private int catagory;

    public GoodsFilter(int catagory) {
        this.catagory = catagory;
    }

    public int getCatagory() {
        return catagory;
    }

    public void setCatagory(int catagory) {
        this.catagory = catagory;
    }

    public JSONObject toJsonObj() {
        JSONObject json = new JSONObject();
        try {
            json.put("catagory", catagory);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public String toString() {
        // Same text as marshalGoodsFilter.
        return toJsonObj().toString();
    }
}
