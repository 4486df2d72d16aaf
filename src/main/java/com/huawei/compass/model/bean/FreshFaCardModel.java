/*
 * Holds the card's display state as preformatted strings and flags. The connection manager's
 * default Gson serializes the instance fields straight into the card JSON, so field names are the
 * JSON keys. refreshModel is the entry point: it derives the location-disabled flag first, then
 * formats longitude, latitude, altitude and heading, because setAlt reads that flag. The static
 * helpers turn a heading into one of eight direction strings and a coordinate into degrees,
 * minutes and seconds, using the default locale's number format.
 */
package com.huawei.compass.model.bean;

import com.huawei.compass.CompassApp;
import com.huawei.compass.R;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;

import com.huawei.compass.util.MathUtil;
import unnamed.Logger;
import unnamed.StringUtils;

/**
 * fa card model
 */
public class FreshFaCardModel {
    private static final String TAG = FreshFaCardModel.class.getName();

    private static final int MINUTES_PER_HOUR = 60;

    private static final int SECONDS_PER_MINUTE = 60;

    private static final int DEGREE_DIRECTION_STEP = 90;

    private String latitudeText;

    private String latitude;

    private String longitudeText;

    private String longitude;

    private String altitude;

    private String direction;

    private boolean locationDisable;

    private String compassAngle;

    private boolean needRemeasure;

    private boolean startRefresh;

    private boolean needRefresh;

    private boolean showAltitude;

    public static String
    convertToCompassDirect(int angle) {
        String[] directions = CompassApp.getAppContext().getResources().getStringArray(R.array.Direction);
        // 45 / 2 is the integer 22, so each 45-degree sector is centred on its direction. 0 to 22
        // give index 0, 23 gives 1, 337 gives 7, and 338 gives 360 / 45 % 8 = 0 again; larger
        // angles wrap the same way.
        int index = (angle + 45 / 2) / 45 % 8;
        // An angle below -22 gives a negative index, for example -100 gives -1, and falls through
        // to an empty string. An array shorter than the index does the same.
        if (index >= 0 && index < directions.length) {
            return directions[index];
        }
        return "";
    }

    /**
     * converts latitude and longitude to sexagesimal format
     * 经纬度转换成60进制
     *
     * @param degree degree
     * @return sexagesimal
     */
    public static String convertToSexagesimal(double degree) {
        // Integer.MIN_VALUE marks an invalid coordinate
        if (MathUtil.equalDouble(degree, Integer.MIN_VALUE)) {
            Logger.info(TAG, "convert To Sex age si mal equalDouble");
            return null;
        }
        // getInstance uses the default locale, so digits and grouping follow the device language.
        NumberFormat nf = NumberFormat.getInstance();
        // The sign is dropped here; the hemisphere is carried separately by latitudeText or
        // longitudeText.
        String degreePart = nf.format((int) Math.floor(Math.abs(degree)));

        // Worked example for 39.9042: degrees are 39, minutes are 0.9042 × 60 = 54.252 giving 54,
        // and seconds are 0.252 × 60 = 15.12, truncated to 15.
        double minutes = getFractionalPart(Math.abs(degree)) * MINUTES_PER_HOUR;
        String minutesPart = nf.format((int) Math.floor(minutes));

        double seconds = getFractionalPart(minutes) * SECONDS_PER_MINUTE;
        String secondsPart = nf.format((int) seconds);
        return CompassApp.getAppContext().getResources().getString(R.string.latlng_format, degreePart, minutesPart,
                secondsPart);
    }

    private String getAltitudeString(double altitude) {
        NumberFormat numberFormat = NumberFormat.getInstance();
        // Exactly one decimal place: 120.46 becomes 120.5 and 85 becomes 85.0.
        numberFormat.setMaximumFractionDigits(1);
        numberFormat.setMinimumFractionDigits(1);
        String altitudeStr = numberFormat.format(altitude);
        String language = Locale.getDefault().getLanguage();
        String unit = CompassApp.getAppContext().getResources().getString(R.string.locationinfo_altitude_unit);
        // For Persian the unit goes before the number; every other language gets number, space,
        // unit.
        if ("fa".equals(language)) {
            return StringUtils.concat(unit, " ", altitudeStr);
        }
        return StringUtils.concat(altitudeStr, " ", unit);
    }

    private static double getFractionalPart(double x) {
        String valueText = Double.toString(x);
        // Building the BigDecimal from the decimal string makes the subtraction exact, for example
        // 54.252 - 54 = 0.252. floatValue then cuts the result to float precision, about seven
        // significant digits.
        BigDecimal value = new BigDecimal(valueText);

        String integerText = Integer.toString((int) x);
        BigDecimal integerPart = new BigDecimal(integerText);

        double fraction = value.subtract(integerPart).floatValue();
        return fraction;
    }

    public String
    getAltitude() {
        return altitude;
    }

    public String
    getCompassAngle() {
        return compassAngle;
    }

    public String
    getDirection() {
        return direction;
    }

    public String
    getLatitude() {
        return latitude;
    }

    public String
    getLatitudeText() {
        return latitudeText;
    }

    public String
    getLongitude() {
        return longitude;
    }

    public String
    getLongitudeText() {
        return longitudeText;
    }

    public boolean
    isLocationDisable() {
        return locationDisable;
    }

    public boolean
    isNeedRefresh() {
        return needRefresh;
    }

    public boolean
    isNeedRemeasure() {
        return needRemeasure;
    }

    public boolean
    isShowAltitude() {
        return showAltitude;
    }

    public boolean
    isStartRefresh() {
        return startRefresh;
    }

    /**
     * refresh Model
     *
     * @param lat             latitude
     * @param lng             longitude
     * @param alt             altitude
     * @param angle           compass degree
     * @param locationDisable location disable
     * @param needRemeasure   need remeasure
     * @param startRefresh    start refresh
     * @param needRefresh     need refresh
     */
    public void
    refreshModel(double lat, double lng, double alt, int angle, boolean locationDisable, boolean needRemeasure,
            boolean startRefresh, boolean needRefresh) {
        // A position within 0.0001 degrees of 0,0 on both axes counts as no fix and is flagged as
        // disabled. This must run before setAlt, which reads locationDisable.
        setLocationDisable(locationDisable || (Math.abs(lat) < 0.0001 && Math.abs(lng) < 0.0001));
        setLng(lng);
        setLat(lat);
        setAlt(alt);
        setDegree(angle);
        setNeedRemeasure(needRemeasure);
        setStartRefresh(startRefresh);
        setNeedRefresh(needRefresh);
    }

    public void
    setAlt(double altitude) {
        // The altitude is shown only when it is non-zero and the location is usable, but the
        // string is formatted either way.
        setShowAltitude(!MathUtil.equalDouble(altitude, 0) && !locationDisable);
        setAltitude(getAltitudeString(altitude));
    }

    public void
    setAltitude(String altitude) {
        this.altitude = altitude;
    }

    public void
    setCompassAngle(String compassAngle) {
        this.compassAngle = compassAngle;
    }

    /**
     * set compass degree
     *
     * @param degree compass degree
     */
    public void setDegree(int degree) {
        this.direction = convertToCompassDirect(degree);
        NumberFormat nf = NumberFormat.getInstance();

        // Java's % keeps the sign, so 370 shows 10 while -10 stays -10. The direction above uses
        // the unreduced value.
        this.compassAngle = CompassApp.getAppContext().getResources().getString(R.string.unit_degree_format,
                nf.format(degree % 360));
    }

    public void
    setDirection(String direction) {
        this.direction = direction;
    }

    /**
     * set latitude info
     *
     * @param lat latitude
     */
    public void setLat(double lat) {
        // The Integer.MIN_VALUE marker gives a null latitude while the hemisphere text is still
        // set. Zero counts as north.
        this.latitude = convertToSexagesimal(lat);

        this.latitudeText = CompassApp.getAppContext().getResources()
                .getString(lat < 0 ? R.string.compass_south_latitude : R.string.compass_north_latitude);
    }

    public void
    setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void
    setLatitudeText(String latitudeText) {
        this.latitudeText = latitudeText;
    }

    /**
     * set longitude info
     *
     * @param lng longitude
     */
    public void setLng(double lng) {
        this.longitude = convertToSexagesimal(lng);

        this.longitudeText = CompassApp.getAppContext().getResources()
                .getString(lng < 0 ? R.string.compass_west_longitude : R.string.compass_east_longitude);
    }

    public void
    setLocationDisable(boolean locationDisable) {
        this.locationDisable = locationDisable;
    }

    public void
    setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void
    setLongitudeText(String longitudeText) {
        this.longitudeText = longitudeText;
    }

    public void
    setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    public void
    setNeedRemeasure(boolean needRemeasure) {
        this.needRemeasure = needRemeasure;
    }

    public void
    setShowAltitude(boolean showAltitude) {
        this.showAltitude = showAltitude;
    }

    public void
    setStartRefresh(boolean startRefresh) {
        this.startRefresh = startRefresh;
    }
}
