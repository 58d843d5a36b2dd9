/*
 * Reads the bundled province.json in the background and flattens it into three lists for a
 * three-level province, city and area picker. The lists share indexes: citys.get(i).get(c) is the
 * name of city c of province i, and regions.get(i).get(c) holds that city's areas. The getters
 * return whatever lists are current. The setters and a later init replace the references.
 */
package com.evlavik.luckpets.manager;

import com.alibaba.fastjson.JSON;
import com.evlavik.luckpets.bean.JsonBean;
import com.evlavik.luckpets.config.LuckPetsContext;
import com.evlavik.luckpets.utils.GetJsonDataUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class LuckPetsRegionManager {

    private static LuckPetsRegionManager instance;

    /**
     * volatile, so a thread reading the getters sees the lists that the io thread stores at the
     * end of init.
     */
    private volatile List<JsonBean> provices = new ArrayList<>();
    private volatile ArrayList<ArrayList<String>> citys = new ArrayList<>();
    private volatile ArrayList<ArrayList<ArrayList<String>>> regions = new ArrayList<>();

    public static LuckPetsRegionManager getInstance() {
        if (instance == null) {
            instance = new LuckPetsRegionManager();
        }
        return instance;
    }

    /**
     * Parsing runs on an io thread, so the getters return empty lists until it finishes. A second
     * call replaces all three lists.
     */
    public void init() {
        Observable.just(0).observeOn(Schedulers.io())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        // Reads the province.json asset through the application context held in
                        // LuckPetsContext.
                        String JsonData = new GetJsonDataUtil().getJson(LuckPetsContext.context, "province.json");
                        List<JsonBean> provice = JSON.parseArray(JsonData, JsonBean.class);
                        ArrayList<ArrayList<String>> newCitys = new ArrayList<>();
                        ArrayList<ArrayList<ArrayList<String>>> newRegions = new ArrayList<>();
                        // Builds into local lists rather than the fields, so a reader never sees a
                        // list that is only partly filled.
                        for (int i = 0; i < provice.size(); i++) {//遍历省份
                            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
                            ArrayList<ArrayList<String>> provinceAreaList = new ArrayList<>();//该省的所有地区列表（第三级）

                            for (int c = 0; c < provice.get(i).getCity().size(); c++) {//遍历该省份的所有城市
                                String CityName = provice.get(i).getCity().get(c).getName();
                                cityList.add(CityName);//添加城市
                                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表

                                // A city with a null or empty area list gets [""], so every city
                                // still has a third-level entry at its index.
                                if (provice.get(i).getCity().get(c).getArea() == null
                                        || provice.get(i).getCity().get(c).getArea().size() == 0) {
                                    city_AreaList.add("");
                                } else {
                                    city_AreaList.addAll(provice.get(i).getCity().get(c).getArea());
                                }
                                provinceAreaList.add(city_AreaList);
                            }
                            newCitys.add(cityList);
                            newRegions.add(provinceAreaList);
                        }
                        // The fields change only after the whole tree is built, and provinces is
                        // assigned last.
                        citys = newCitys;
                        regions = newRegions;
                        provices = provice;
                    }
                });
    }

    public List<JsonBean> getProvices() {
        return provices;
    }

    /**
     * Replaces the reference without copying, and a later init overwrites it.
     */
    public void setProvices(List<JsonBean> provices) {
        this.provices = provices;
    }

    public ArrayList<ArrayList<String>> getCitys() {
        return citys;
    }

    public void setCitys(ArrayList<ArrayList<String>> citys) {
        this.citys = citys;
    }

    public ArrayList<ArrayList<ArrayList<String>>> getRegions() {
        return regions;
    }

    public void setRegions(ArrayList<ArrayList<ArrayList<String>>> regions) {
        this.regions = regions;
    }
}
