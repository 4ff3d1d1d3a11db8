package router

import android.content.Context
import android.content.Intent
import com.game.fungame.module.User.RecordActivity

/** Opens app pages from views that hold only a context. */
object PageRouter {
    /** record 1 shows coin records, any other value withdrawal records. */
    @JvmStatic
    fun openRecordPage(context: Context, record: Int) {
        context.startActivity(Intent(context, RecordActivity::class.java).putExtra("record", record))
    }
}
