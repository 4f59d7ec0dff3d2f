/*
 * Holds resource ids for the maps library's layout attributes and map-type views, plus the
 * styleable table used to read map attributes from XML. MapAttrs lists the attribute ids, and each
 * MapAttrs_ constant is the position of its attribute in that array. The two must stay in step:
 * adding, removing or reordering an entry means renumbering every index after it.
 */
package com.google.android.gms.maps;

public final class R_2 {
    /**
     * Private constructors here and in each nested class keep these constant holders from being
     * instantiated.
     */
    private R_2() {
    }

    /**
     * Attribute resource ids, whose values rise in declaration order, the same order MapAttrs
     * uses.
     */
    public static final class attr {
        public static final int ambientEnabled = 2130968623;
        public static final int backgroundColor = 2130968646;
        public static final int cameraBearing = 2130968719;
        public static final int cameraMaxZoomPreference = 2130968720;
        public static final int cameraMinZoomPreference = 2130968721;
        public static final int cameraTargetLat = 2130968722;
        public static final int cameraTargetLng = 2130968723;
        public static final int cameraTilt = 2130968724;
        public static final int cameraZoom = 2130968725;
        /**
         * The four bounds attributes have consecutive ids and sit at indices 9 to 12 in MapAttrs.
         */
        public static final int latLngBoundsNorthEastLatitude = 2130969219;
        public static final int latLngBoundsNorthEastLongitude = 2130969220;
        public static final int latLngBoundsSouthWestLatitude = 2130969221;
        public static final int latLngBoundsSouthWestLongitude = 2130969222;
        public static final int liteMode = 2130969317;
        public static final int mapId = 2130969324;
        public static final int mapType = 2130969325;
        public static final int uiCompass = 2130969782;
        public static final int uiMapToolbar = 2130969783;
        public static final int uiRotateGestures = 2130969784;
        public static final int uiScrollGestures = 2130969785;
        public static final int uiScrollGesturesDuringRotateOrZoom = 2130969786;
        public static final int uiTiltGestures = 2130969787;
        public static final int uiZoomControls = 2130969788;
        public static final int uiZoomGestures = 2130969789;
        public static final int useViewLifecycle = 2130969793;
        public static final int zOrderOnTop = 2130969826;

        private attr() {
        }
    }

    /**
     * View ids named after map types; nothing in this class refers to them.
     */
    public static final class id {
        public static final int hybrid = 2131297161;
        public static final int none = 2131297362;
        public static final int normal = 2131297363;
        public static final int satellite = 2131297457;
        public static final int terrain = 2131297541;

        private id() {
        }
    }
    public static final class styleable {
        /**
         * Twenty-six entries in ascending id order. When this array is passed to
         * obtainStyledAttributes, the returned TypedArray is indexed by the MapAttrs_ constants
         * below.
         */
        public static final int[] MapAttrs = new int[]{
                attr.ambientEnabled,
                attr.backgroundColor,
                attr.cameraBearing,
                attr.cameraMaxZoomPreference,
                attr.cameraMinZoomPreference,
                attr.cameraTargetLat,
                attr.cameraTargetLng,
                attr.cameraTilt,
                attr.cameraZoom,
                attr.latLngBoundsNorthEastLatitude,
                attr.latLngBoundsNorthEastLongitude,
                attr.latLngBoundsSouthWestLatitude,
                attr.latLngBoundsSouthWestLongitude,
                attr.liteMode,
                attr.mapId,
                attr.mapType,
                attr.uiCompass,
                attr.uiMapToolbar,
                attr.uiRotateGestures,
                attr.uiScrollGestures,
                attr.uiScrollGesturesDuringRotateOrZoom,
                attr.uiTiltGestures,
                attr.uiZoomControls,
                attr.uiZoomGestures,
                attr.useViewLifecycle,
                attr.zOrderOnTop,
        };
        /**
         * Each index is the position of the same-named attribute in MapAttrs, counting from 0.
         * ambientEnabled is first, so it is 0, and reading slot MapAttrs_cameraZoom, which is 8,
         * from the typed array fetches the value for attr.cameraZoom, the ninth entry.
         */
        public static final int MapAttrs_ambientEnabled = 0;
        public static final int MapAttrs_backgroundColor = 1;
        public static final int MapAttrs_cameraBearing = 2;
        public static final int MapAttrs_cameraMaxZoomPreference = 3;
        public static final int MapAttrs_cameraMinZoomPreference = 4;
        public static final int MapAttrs_cameraTargetLat = 5;
        public static final int MapAttrs_cameraTargetLng = 6;
        public static final int MapAttrs_cameraTilt = 7;
        public static final int MapAttrs_cameraZoom = 8;
        public static final int MapAttrs_latLngBoundsNorthEastLatitude = 9;
        public static final int MapAttrs_latLngBoundsNorthEastLongitude = 10;
        public static final int MapAttrs_latLngBoundsSouthWestLatitude = 11;
        public static final int MapAttrs_latLngBoundsSouthWestLongitude = 12;
        public static final int MapAttrs_liteMode = 13;
        public static final int MapAttrs_mapId = 14;
        public static final int MapAttrs_mapType = 15;
        public static final int MapAttrs_uiCompass = 16;
        public static final int MapAttrs_uiMapToolbar = 17;
        public static final int MapAttrs_uiRotateGestures = 18;
        public static final int MapAttrs_uiScrollGestures = 19;
        public static final int MapAttrs_uiScrollGesturesDuringRotateOrZoom = 20;
        public static final int MapAttrs_uiTiltGestures = 21;
        public static final int MapAttrs_uiZoomControls = 22;
        public static final int MapAttrs_uiZoomGestures = 23;
        public static final int MapAttrs_useViewLifecycle = 24;
        /**
         * The last index is 25, one less than the 26 entries in MapAttrs, so an attribute appended
         * to the array would take 26.
         */
        public static final int MapAttrs_zOrderOnTop = 25;

        private styleable() {
        }
    }
}
