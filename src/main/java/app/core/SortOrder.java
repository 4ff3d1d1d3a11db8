package app.core;

import android.util.SparseArray;

import com.game.fungame.data.bean.BaseGameBean;
import com.game.fungame.data.bean.GameTaskBean;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.List;

@SuppressWarnings({"NonExhaustiveSwitch", "UnnecessaryUnicodeEscape"})
public final class SortOrder implements Comparator {

    public static final SortOrder TASK_RETENTION_ORDER = new SortOrder(0);

    public static final SortOrder FILE_NAME_ORDER = new SortOrder(1);

    public final int type;

    /**
     * Instantiates a new sort order.
     *
     * @param _type the type
     */
    public SortOrder(int _type) {
        type = _type;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Type 0 compares GameTaskBean items; any other value compares File items.
        switch (this.type) {
            case 0:
                {
                    // GameTaskBean类型
                    SparseArray<Long> startTimes = RewardUtils.retentionStartTimes;
                    // Sorts ascending by the retention day of each bean's first task; a bean with
                    // no tasks sorts as day 0.
                    List first = ((GameTaskBean) obj).getList();
                    List second = ((GameTaskBean) obj2).getList();
                    return (first.isEmpty() ? 0 : ((BaseGameBean.DataDTO.TasksDTO) first.get(0)).getRetentionDay())
                            - (second.isEmpty() ? 0 : ((BaseGameBean.DataDTO.TasksDTO) second.get(0)).getRetentionDay());
                }
            default:

                Charset charset = StandardCharsets.UTF_8;
                // Crashlytics event files are named "event" plus a 10-digit counter.
                int prefixLength = "event".length() + 10;
                // Files compare by only their first prefixLength characters. A name shorter than
                // that makes substring throw StringIndexOutOfBoundsException.
                return ((File) obj).getName().substring(0, prefixLength).compareTo(((File) obj2).getName().substring(0, prefixLength));
        }
    }

}
