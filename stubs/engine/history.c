/*
 * Stand-in for the native navigation engine "Engine": the parts of its user data base (IF_EDB)
 * that the search screens use: the keyword input history and the search area. Not the real
 * engine: the data are kept in memory.
 */
#include <string.h>
#include "engine.h"

#define HISTORY_CAPACITY 20

/* Type/PIF_UD_InputHistory_t */
typedef struct {
    short usInputHstKind;
    char acInputContent[256];
} PIF_UD_InputHistory_t;

/* newest first */
static PIF_UD_InputHistory_t history[HISTORY_CAPACITY];
static int history_count;
/* the search area's address code; 0: not chosen yet */
static int search_area;

int PIF_UD_GetInputHistoryCapacityInfo(int *currentCount, int *capacity)
{
    *currentCount = history_count;
    *capacity = HISTORY_CAPACITY;
    return 0;
}

/* puts the input first; an equal earlier input moves up instead of being kept twice */
int PIF_UD_AddInputHistory(PIF_UD_InputHistory_t *input, int *index)
{
    int i;
    for (i = 0; i < history_count; i++)
        if (strncmp(history[i].acInputContent, input->acInputContent,
                    sizeof input->acInputContent) == 0)
            break;
    if (i == history_count) {
        if (history_count == HISTORY_CAPACITY)
            return -1;
        history_count++;
    }
    memmove(&history[1], &history[0], i * sizeof history[0]);
    history[0] = *input;
    *index = 0;
    return 0;
}

int PIF_UD_GetInputHistoryList(int start, int sizeFetch, int sortType, int *sizeFetched,
                               PIF_UD_InputHistory_t *list)
{
    int n = 0;
    for (; start >= 0 && start + n < history_count && n < sizeFetch; n++)
        list[n] = history[start + n];
    *sizeFetched = n;
    return 0;
}

int PIF_UD_DeleteInputHistoryAll(void)
{
    history_count = 0;
    return 0;
}

/* until an area is chosen, the search area is the city of the own position */
int PIF_UD_GetSearchAear(int *areaCode)
{
    GeoLocation_t ufo;
    if (search_area == 0) {
        engine_ufo(&ufo);
        *areaCode = engine_nearest_place(&ufo)->addr_code;
    } else {
        *areaCode = search_area;
    }
    return 0;
}

int PIF_UD_SetSearchAear(int areaCode)
{
    search_area = areaCode;
    return 0;
}
