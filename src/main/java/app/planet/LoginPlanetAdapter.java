/*
 * Feeds a PlanetView widget with one item per entry in a fixed name array. getCount returns that
 * array's length, and getView inflates an item showing the name at that position and an icon
 * loaded from the app's assets. Popularity cycles by position, and getItem returns no data object.
 */
package app.planet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralsatra.beidian.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import app.util.loader.ImageLoader;

import me.haowen.soulplanet.adapter.PlanetAdapter;

import me.haowen.soulplanet.view.PlanetView;
import me.haowen.soulplanet.view.SoulPlanetsTextView;

public class LoginPlanetAdapter extends PlanetAdapter {

    /**
     * Public and mutable, so changing it before items are built changes where every icon is loaded
     * from; the final path is prefix, number, then ".png".
     */
    public String iconUrlPrefix = "file:///android_asset/login_planet/ic_tag_";
    /**
     * The array length sets the item count, and its order must line up with the numbered icon
     * files.
     */
    private String[] planetNames = new String[]{"爱马仕", "巴黎世家", "巴塞罗那", "拜仁慕尼黑", "宝马",
            "宝马眼睛", "彪马", "蒂芙尼", "法拉利", "方太", "富安娜",
            "格力", "瓜子", "哈雷摩托", "海底捞", "海蓝之谜", "华为",
            "皇家马德里", "火狐网", "江诗兰顿", "捷安特", "快影", "兰博基尼",
            "劳斯莱斯", "李宁", "马帮俱乐部", "茅台", "名创优品", "蘑菇街",
            "尚品", "世纪联华", "寺库", "苏泊尔", "腾讯视频", "LChat", "奥迪",
            "趣多多", "趣点点"};

    @Override
    public int getCount() {
        return planetNames.length;
    }

    @Override
    public PlanetView getView(Context context, int position, ViewGroup parent) {
        // Inflated without a parent, so the layout_ attributes on the XML root are not applied.
        PlanetView planetView = (PlanetView) LayoutInflater.from(context).inflate(R.layout.item_login_planet, null);
        SoulPlanetsTextView nameView = planetView.findViewById(R.id.sptv_app_name);
        planetView.setSoulPlanetsTextView(nameView);
        QMUIRadiusImageView iconView = planetView.findViewById(R.id.img_app_icon);
        ImageView image_index = planetView.findViewById(R.id.image_index);
        try {
            // Example: position 0 shows the first name and loads ic_tag_2.png, while the last of
            // the 38 names, at position 37, loads ic_tag_39.png. Any exception is printed, and the
            // partly filled view is still returned.
            nameView.setSign(planetNames[position]);
            // icon files are numbered from 2
            ImageLoader.getInstance().load(iconView, iconUrlPrefix + (position + 2) + ".png");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return planetView;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public int getPopularity(int position) {
        // Example: position 13 gives 3, so values repeat from 0 through 9 across the items.
        return position % 10;
    }

    @Override
    public void onThemeColorChanged(View v, int baseColor) {

    }
}
