/*
 * Stand-in for the native library "opengl-maps" (the map renderer, not rebuilt here). It gives the
 * `native` methods of the app's map classes a body so that the app's own start
 * (GarminMobileApplication.onCreate loads this library and calls initOpenGlMaps) and its map code
 * run: objects the Java side creates get a real, distinct handle that destroy frees; every other
 * call is accepted and draws nothing. Built by the Maven build with the machine's gcc against the
 * JDK's JNI headers (pom.xml, execution "native-opengl-maps"); add new natives below, one block
 * per Java class.
 */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>

/* A handle for a native object of the Java side. */
typedef struct {
    int kind;
} Handle;

enum { MAP_BUILDER = 1, TEXTURE_MANAGER, TEXTURE, TILE_RENDERER, VEHICLE, MAP_RENDERER, RENDERED_TILE_MANAGER,
        POI_PROVIDER };

static jlong new_handle(int kind) {
    Handle *handle = calloc(1, sizeof(Handle));
    if (handle == NULL) {
        return 0;
    }
    handle->kind = kind;
    return (jlong) (intptr_t) handle;
}

static void free_handle(jlong pointer) {
    free((Handle *) (intptr_t) pointer);
}

#define BUILDER(name) Java_com_garmin_android_obn_client_mpm_opengl_OpenGlMapBuilder_##name

/* ---- com.garmin.android.obn.client.GarminMobileApplication ---- */

JNIEXPORT void JNICALL Java_com_garmin_android_obn_client_GarminMobileApplication_initOpenGlMaps(
        JNIEnv *env, jobject self, jboolean resetMapData, jfloat density) {
}

/* ---- com.garmin.android.obn.client.mpm.opengl.OpenGlMapBuilder ---- */

JNIEXPORT jlong JNICALL BUILDER(createNativeMapBuilder)(JNIEnv *env, jobject self, jlong renderer,
        jlong tileRenderer, jlong poiProvider, jstring dataFilePath) {
    return new_handle(MAP_BUILDER);
}

JNIEXPORT void JNICALL BUILDER(destroyNativeMapBuilder)(JNIEnv *env, jobject self, jlong builder) {
    free_handle(builder);
}

JNIEXPORT void JNICALL BUILDER(endUpdateRoute)(JNIEnv *env, jobject self, jlong builder, jint routeNode,
        jint fromIndex, jint nearestIndex, jint routeLeg, jintArray color) {
}

JNIEXPORT void JNICALL BUILDER(followVehicle)(JNIEnv *env, jobject self, jlong builder) {
}

JNIEXPORT void JNICALL BUILDER(notifyNewPois)(JNIEnv *env, jobject self, jlong builder) {
}

JNIEXPORT void JNICALL BUILDER(notifyNewMapVersion)(JNIEnv *env, jobject self, jlong builder) {
}

JNIEXPORT void JNICALL BUILDER(notifySelectedPoiChanged)(JNIEnv *env, jobject self, jlong builder) {
}

JNIEXPORT void JNICALL BUILDER(refresh)(JNIEnv *env, jobject self, jlong builder, jboolean resetTileStore) {
}

JNIEXPORT void JNICALL BUILDER(setStartFlagEnabled)(JNIEnv *env, jobject self, jlong builder, jboolean enable) {
}

JNIEXPORT void JNICALL BUILDER(setVehicleFilename)(JNIEnv *env, jobject self, jlong builder, jstring filename) {
}

JNIEXPORT void JNICALL BUILDER(start)(JNIEnv *env, jobject self, jlong builder) {
}

JNIEXPORT void JNICALL BUILDER(startUpdateRoute)(JNIEnv *env, jobject self, jlong builder) {
}

JNIEXPORT void JNICALL BUILDER(stop)(JNIEnv *env, jobject self, jlong builder) {
}

JNIEXPORT void JNICALL BUILDER(updateDayNight)(JNIEnv *env, jobject self, jlong builder, jboolean isDay) {
}

JNIEXPORT void JNICALL BUILDER(updateDrawModels)(JNIEnv *env, jobject self, jlong builder, jboolean enable) {
}

JNIEXPORT void JNICALL BUILDER(updateLocation)(JNIEnv *env, jobject self, jlong builder, jint lat, jint lon,
        jfloat alt, jfloat accuracy, jfloat bearing, jboolean centerMap) {
}

JNIEXPORT void JNICALL BUILDER(updateManeuver)(JNIEnv *env, jobject self, jlong builder) {
}

JNIEXPORT void JNICALL BUILDER(updateManeuverIndex)(JNIEnv *env, jobject self, jlong builder, jint index) {
}

JNIEXPORT void JNICALL BUILDER(updateMapCenterWithOffset)(JNIEnv *env, jobject self, jlong builder, jint lat,
        jint lon, jfloat scale, jint xOffset, jint yOffset, jboolean center) {
}

JNIEXPORT void JNICALL BUILDER(updateMapView)(JNIEnv *env, jobject self, jlong builder, jint mapView) {
}

JNIEXPORT void JNICALL BUILDER(updateRouteLeg)(JNIEnv *env, jobject self, jlong builder, jintArray leg,
        jint color) {
}

JNIEXPORT void JNICALL BUILDER(updateRouteLegWithColor)(JNIEnv *env, jobject self, jlong builder,
        jintArray leg, jint type, jint roadClass, jint passCheck, jint color) {
}

JNIEXPORT void JNICALL BUILDER(updateTouchState)(JNIEnv *env, jobject self, jlong builder, jboolean touchState) {
}

JNIEXPORT void JNICALL BUILDER(updateTraffic)(JNIEnv *env, jobject self, jlong builder, jintArray leg,
        jint type, jint length) {
}

JNIEXPORT void JNICALL BUILDER(updateVehicle)(JNIEnv *env, jobject self, jlong builder, jstring filepath) {
}

JNIEXPORT void JNICALL BUILDER(updateViewSize)(JNIEnv *env, jobject self, jlong builder, jint height,
        jint width) {
}

JNIEXPORT void JNICALL BUILDER(updateZoomIndex)(JNIEnv *env, jobject self, jlong builder, jint zoomIndex,
        jfloat zoom, jboolean animate) {
}

JNIEXPORT void JNICALL BUILDER(setTurnsArrowsEnabled)(JNIEnv *env, jobject self, jlong builder, jboolean enable) {
}

JNIEXPORT void JNICALL BUILDER(setWeatherZonesEnabled)(JNIEnv *env, jobject self, jlong builder,
        jboolean enable) {
}

JNIEXPORT void JNICALL BUILDER(updateWeatherZones)(JNIEnv *env, jobject self, jlong builder, jintArray ids,
        jobjectArray coords) {
}

/* ---- com.garmin.android.obn.client.mpm.opengl.TextureManager ---- */

JNIEXPORT jlong JNICALL Java_com_garmin_android_obn_client_mpm_opengl_TextureManager_createNativeTextureManager(
        JNIEnv *env, jobject self) {
    return new_handle(TEXTURE_MANAGER);
}

JNIEXPORT jlong JNICALL Java_com_garmin_android_obn_client_mpm_opengl_TextureManager_createTexture(
        JNIEnv *env, jobject self, jint name, jint textureWidth, jint textureHeight, jint bufferWidth,
        jint bufferHeight, jboolean option) {
    return new_handle(TEXTURE);
}

/* ---- com.garmin.android.obn.client.mpm.opengl.MapTileRenderer ---- */

JNIEXPORT jlong JNICALL Java_com_garmin_android_obn_client_mpm_opengl_MapTileRenderer_createNativeMapTileRenderer(
        JNIEnv *env, jobject self, jlong renderedTileManager) {
    return new_handle(TILE_RENDERER);
}

JNIEXPORT void JNICALL Java_com_garmin_android_obn_client_mpm_opengl_MapTileRenderer_setColorMode(
        JNIEnv *env, jobject self, jlong renderer, jint colorMode) {
}

JNIEXPORT void JNICALL Java_com_garmin_android_obn_client_mpm_opengl_MapTileRenderer_setTrafficEnabled(
        JNIEnv *env, jobject self, jlong renderer, jboolean enabled) {
}

JNIEXPORT void JNICALL Java_com_garmin_android_obn_client_mpm_opengl_MapTileRenderer_setModelsEnabled(
        JNIEnv *env, jobject self, jlong renderer, jboolean enabled) {
}

JNIEXPORT void JNICALL Java_com_garmin_android_obn_client_mpm_opengl_MapTileRenderer_stop(
        JNIEnv *env, jobject self, jlong renderer) {
}

JNIEXPORT void JNICALL Java_com_garmin_android_obn_client_mpm_opengl_MapTileRenderer_deleteNativeMapTileRenderer(
        JNIEnv *env, jobject self, jlong renderer) {
    free_handle(renderer);
}

/* ---- com.garmin.android.obn.client.mpm.opengl.OpenGlMapRenderer ---- */

#define RENDERER(name) Java_com_garmin_android_obn_client_mpm_opengl_OpenGlMapRenderer_##name

JNIEXPORT jlong JNICALL RENDERER(createNativeRenderer)(JNIEnv *env, jobject self, jlong renderedTileManager) {
    return new_handle(MAP_RENDERER);
}

JNIEXPORT void JNICALL RENDERER(deleteNativeRenderer)(JNIEnv *env, jobject self, jlong renderer) {
    free_handle(renderer);
}

JNIEXPORT void JNICALL RENDERER(surfaceCreated)(JNIEnv *env, jobject self, jlong renderer) {
}

JNIEXPORT void JNICALL RENDERER(surfaceChanged)(JNIEnv *env, jobject self, jlong renderer, jint width,
        jint height) {
}

JNIEXPORT void JNICALL RENDERER(drawFrame)(JNIEnv *env, jobject self, jlong renderer) {
}

/* Nothing is drawn, so no view position has a place under it: geoBounds is left as given. */
JNIEXPORT void JNICALL RENDERER(viewCoordsToGeoBounds)(JNIEnv *env, jobject self, jlong renderer, jint x,
        jint y, jint buffer, jint zoomLevel, jintArray geoBounds) {
}

/* ---- com.garmin.android.obn.client.mpm.opengl.RenderedTileManager ---- */

JNIEXPORT jlong JNICALL Java_com_garmin_android_obn_client_mpm_opengl_RenderedTileManager_createNativeRenderedTileManager(
        JNIEnv *env, jobject self, jint maxTiles) {
    return new_handle(RENDERED_TILE_MANAGER);
}

JNIEXPORT void JNICALL Java_com_garmin_android_obn_client_mpm_opengl_RenderedTileManager_deleteNativeRenderedTileManager(
        JNIEnv *env, jobject self, jlong manager) {
    free_handle(manager);
}

/* ---- com.garmin.android.obn.client.mpm.opengl.PoiProviderImpl ---- */

JNIEXPORT jlong JNICALL Java_com_garmin_android_obn_client_mpm_opengl_PoiProviderImpl_createNativePoiProvider(
        JNIEnv *env, jobject self) {
    return new_handle(POI_PROVIDER);
}

/* ---- com.garmin.android.obn.client.mpm.opengl.MapTileRenderTask ---- */

/* width[0]: the line, width[1]: its outline, in pixels; category 0 is the widest road class. */
JNIEXPORT void JNICALL Java_com_garmin_android_obn_client_mpm_opengl_MapTileRenderTask_getLineWidth(
        JNIEnv *env, jobject self, jlong renderer, jint category, jfloatArray width) {
    jfloat values[2];
    values[0] = category <= 0 ? 8.0f : (category == 1 ? 6.0f : 4.0f);
    values[1] = values[0] + 2.0f;
    if ((*env)->GetArrayLength(env, width) >= 2) {
        (*env)->SetFloatArrayRegion(env, width, 0, 2, values);
    }
}

/* ---- com.garmin.android.obn.client.mpm.vehicle.GarminVehicle: a vehicle with no frames ---- */

JNIEXPORT jlong JNICALL Java_com_garmin_android_obn_client_mpm_vehicle_GarminVehicle_createNativeVehicle(
        JNIEnv *env, jobject self, jstring fileName) {
    return new_handle(VEHICLE);
}

JNIEXPORT void JNICALL Java_com_garmin_android_obn_client_mpm_vehicle_GarminVehicle_destroyNativeVehicle(
        JNIEnv *env, jobject self, jlong vehicle) {
    free_handle(vehicle);
}

JNIEXPORT jint JNICALL Java_com_garmin_android_obn_client_mpm_vehicle_GarminVehicle_getHeight(
        JNIEnv *env, jobject self, jlong vehicle) {
    return 0;
}

JNIEXPORT jint JNICALL Java_com_garmin_android_obn_client_mpm_vehicle_GarminVehicle_getWidth(
        JNIEnv *env, jobject self, jlong vehicle) {
    return 0;
}

JNIEXPORT jintArray JNICALL Java_com_garmin_android_obn_client_mpm_vehicle_GarminVehicle_getVehicleFrame(
        JNIEnv *env, jobject self, jlong vehicle, jint frame) {
    return NULL;
}

JNIEXPORT jboolean JNICALL Java_com_garmin_android_obn_client_mpm_vehicle_GarminVehicle_getIsPedestrain(
        JNIEnv *env, jobject self, jlong vehicle) {
    return JNI_FALSE;
}

JNIEXPORT jint JNICALL Java_com_garmin_android_obn_client_mpm_vehicle_GarminVehicle_getNumberOfFrames(
        JNIEnv *env, jobject self, jlong vehicle) {
    return 0;
}
