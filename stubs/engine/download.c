/*
 * Stand-in for the native navigation engine "Engine": its client of the map data server
 * (IF_Download). Not the real engine and no real server: it lists the regions that the shop's
 * data products cover, and "downloads" one when asked: a native thread advances each download
 * by a tenth every 100 ms (a second in all), and tells the listeners (onUpdate at each step,
 * onDownloadDone at the end). Nothing is stored: the records live in memory.
 *
 * The device starts with an older copy of the sample region (the map DB loaded from the start),
 * so that region offers an update (status 1) until its copy is deleted.
 */
#include <pthread.h>
#include <stdlib.h>
#include <string.h>
#include <unistd.h>
#include "engine.h"

/* IF_Download.DBInfo */
typedef struct {
    int status;
    long download_speed;
    long downloading_size;
    char download_process_percent, in_used, is_local_downloaded;
    char key[128], name[128], context[128], release_date[128];
    long size;
    char db_group_tilte[128];
    char group_no;
} DBInfo;

/* IF_Download.DBListener */
typedef struct {
    void (*onUpdate)(void);
    void (*onDownloadDone)(DBInfo *info);
    void (*onError)(const char *info);
    void (*onConfigUpdateErrorr)(const char *info);
} DBListener;

/* IF_Download.DBAction, DBStatus, RetValue */
enum { DB_ACTION_DOWNLOAD, DB_ACTION_PAUSE, DB_ACTION_RESUME, DB_ACTION_DELETE };
enum { DB_STATUS_UNDOWNLOAD, DB_STATUS_EXSIT_UPDATE, DB_STATUS_DOWNLOAD_PAUSE, DB_STATUS_DOWNLOADING,
       DB_STATUS_WAIT_REPLACE, DB_STATUS_DOWNLOADED };
enum { RET_SUCCESS, RET_FAILED };

#define STEP_PERCENT 10
#define STEP_MS 100
#define MAX_LISTENERS 16

/* the regions of the data server; status and percent are the device's copy */
static struct {
    const char *key, *name, *context, *release_date;
    long size;
    int status, percent;
} regions[] = {
    { ENGINE_REGION_JAPAN, "日本(全国)", "包含全境数据", "2016-06-01", 367001600L,
      DB_STATUS_EXSIT_UPDATE, 0 },
};
static const int region_count = sizeof(regions) / sizeof(regions[0]);

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
/* the listeners as added (their address is their identity) and their callbacks */
static const DBListener *listener_ids[MAX_LISTENERS];
static DBListener listeners[MAX_LISTENERS];
static int listener_count;
static int worker_running;

static void fill(DBInfo *info, int i)
{
    memset(info, 0, sizeof(*info));
    info->status = regions[i].status;
    info->download_process_percent = (char) regions[i].percent;
    info->downloading_size = regions[i].size / 100 * regions[i].percent;
    if (regions[i].status == DB_STATUS_DOWNLOADING)
        info->download_speed = regions[i].size / 100 * STEP_PERCENT * 1000 / STEP_MS;
    info->is_local_downloaded = regions[i].status == DB_STATUS_DOWNLOADED;
    info->in_used = PIF_GetIsLoadDB() && (regions[i].status == DB_STATUS_EXSIT_UPDATE
                                         || regions[i].status == DB_STATUS_DOWNLOADED);
    strcpy(info->key, regions[i].key);
    strcpy(info->name, regions[i].name);
    strcpy(info->context, regions[i].context);
    strcpy(info->release_date, regions[i].release_date);
    info->size = regions[i].size;
    strcpy(info->db_group_tilte, "地图数据");
    info->group_no = 1;
}

/* the listeners as they are now, to call without the lock */
static int copy_listeners(DBListener *copy)
{
    int n;
    pthread_mutex_lock(&lock);
    n = listener_count;
    memcpy(copy, listeners, sizeof(DBListener) * n);
    pthread_mutex_unlock(&lock);
    return n;
}

static void tell_update(void)
{
    DBListener copy[MAX_LISTENERS];
    int i, n = copy_listeners(copy);
    for (i = 0; i < n; i++)
        if (copy[i].onUpdate)
            copy[i].onUpdate();
}

static void tell_done(DBInfo *info)
{
    DBListener copy[MAX_LISTENERS];
    int i, n = copy_listeners(copy);
    for (i = 0; i < n; i++)
        if (copy[i].onDownloadDone)
            copy[i].onDownloadDone(info);
}

/* advances every running download a step at a time; ends when none runs */
static void *worker(void *unused)
{
    for (;;) {
        int i, running = 0, done[16], done_count = 0;
        usleep(STEP_MS * 1000);
        pthread_mutex_lock(&lock);
        for (i = 0; i < region_count; i++) {
            if (regions[i].status != DB_STATUS_DOWNLOADING)
                continue;
            regions[i].percent += STEP_PERCENT;
            if (regions[i].percent >= 100) {
                regions[i].percent = 100;
                regions[i].status = DB_STATUS_DOWNLOADED;
                done[done_count++] = i;
            } else {
                running = 1;
            }
        }
        worker_running = running;
        pthread_mutex_unlock(&lock);
        tell_update();
        for (i = 0; i < done_count; i++) {
            DBInfo info;
            pthread_mutex_lock(&lock);
            fill(&info, done[i]);
            pthread_mutex_unlock(&lock);
            tell_done(&info);
        }
        if (!running)
            return NULL;
    }
}

/* the index of the region of key that a product covers, or -1 */
static int find(const char *key)
{
    int i;
    for (i = 0; i < region_count; i++)
        if (strcmp(regions[i].key, key) == 0 && engine_shop_covers(key))
            return i;
    return -1;
}

int GetDBInfoList(int group_no, int order, void **lst, int *num, int *total)
{
    DBInfo *list = calloc(region_count, sizeof(DBInfo));
    int i, n = 0;
    pthread_mutex_lock(&lock);
    for (i = 0; i < region_count; i++)
        if (find(regions[i].key) >= 0)
            fill(&list[n++], i);
    pthread_mutex_unlock(&lock);
    *lst = list;
    *num = n;
    *total = 1;
    return RET_SUCCESS;
}

void DestoryDBInfoList(void **lst)
{
    free(*lst);
    *lst = NULL;
}

/* download, pause, resume or delete the copy of a region; the update button deletes an older copy,
   which the region's download then replaces */
int ActionTo(const char *key, int action)
{
    int i = find(key), status, start = 0;
    pthread_t thread;
    if (i < 0)
        return RET_FAILED;
    pthread_mutex_lock(&lock);
    status = regions[i].status;
    if (action == DB_ACTION_DOWNLOAD && status == DB_STATUS_UNDOWNLOAD)
        regions[i].percent = 0;
    else if (action == DB_ACTION_PAUSE && status == DB_STATUS_DOWNLOADING)
        regions[i].status = DB_STATUS_DOWNLOAD_PAUSE;
    else if (action == DB_ACTION_DELETE) {
        regions[i].status = DB_STATUS_UNDOWNLOAD;
        regions[i].percent = 0;
    } else if (!(action == DB_ACTION_RESUME && status == DB_STATUS_DOWNLOAD_PAUSE)) {
        pthread_mutex_unlock(&lock);
        return RET_FAILED;
    }
    if (action == DB_ACTION_DOWNLOAD || action == DB_ACTION_RESUME) {
        regions[i].status = DB_STATUS_DOWNLOADING;
        start = !worker_running;
        worker_running = 1;
    }
    pthread_mutex_unlock(&lock);
    if (start && pthread_create(&thread, NULL, worker, NULL) == 0)
        pthread_detach(thread);
    tell_update();
    return RET_SUCCESS;
}

void AddListener(const DBListener *listener)
{
    pthread_mutex_lock(&lock);
    if (listener_count < MAX_LISTENERS) {
        listener_ids[listener_count] = listener;
        listeners[listener_count++] = *listener;
    }
    pthread_mutex_unlock(&lock);
}

void RemoveListener(const DBListener *listener)
{
    int i;
    pthread_mutex_lock(&lock);
    for (i = 0; i < listener_count; i++)
        if (listener_ids[i] == listener) {
            listener_count--;
            listener_ids[i] = listener_ids[listener_count];
            listeners[i] = listeners[listener_count];
            break;
        }
    pthread_mutex_unlock(&lock);
}
