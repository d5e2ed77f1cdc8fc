/*
 * Static helpers exposed to Java through @JvmStatic and @JvmField: result-string formatting, two
 * CachedFetcher lookups, a recursive toolbar search, dp conversion, a debounced click extension,
 * reflective GlideModule creation, HMAC name mapping and a permission gate. canceledResult builds
 * its text through formatResult, and instantiate sends every reflective failure through
 * throwInstantiateGlideModuleException.
 */
package app.util

import android.content.Context
import android.content.pm.PackageManager
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import callback.FetchCallback
import click.DebouncedClickListener
import com.alipay.sdk.m.l.c
import com.bumptech.glide.module.GlideModule
import com.google.crypto.tink.proto.HashType
import config.Config
import core.AppAccess
import fetch.CachedFetcher
import fetch.ContextLoader
import fetch.RequestLoader
import request.RequestContext
import java.lang.reflect.InvocationTargetException
import java.security.NoSuchAlgorithmException
import java.util.concurrent.TimeUnit

object AppUtils {

    @JvmField
    var initialized = false

    /**
     * Recomputed on each read from c's values, with an empty result.
     */
    @JvmStatic
    val canceledResult: String
        get() {
            val status = c.a(c.CANCELED.b())
            return formatResult(status.b(), status.a(), "")
        }

    @JvmField
    var lastResultMemo: String? = null

    /**
     * A null memo or result prints as null, e.g. (1, null, "") gives
     * resultStatus={1};memo={null};result={}.
     */
    @JvmStatic
    fun formatResult(resultStatus: Int, memo: String?, result: String?): String {
        return ("resultStatus={" + resultStatus + "};memo={" + memo
                + "};result={" + result + "}")
    }

    @JvmStatic
    fun getCachedString(context: Context?, request: RequestContext?): String? {

        // Returns an empty string, not null, when Config is disabled, so no fetch starts.
        if (!Config.getInstance().enabled) return ""

        // Differs from getStringWithTimeout in its ContextLoader, 200-millisecond limit and final
        // true flag; a non-String result makes the cast throw.
        return CachedFetcher.fetch(
            1, 1, TimeUnit.DAYS, FetchCallback(16), ContextLoader(context?.applicationContext), true,
            200, TimeUnit.MILLISECONDS, request, true) as String?
    }

    @JvmStatic
    fun getStringWithTimeout(context: Context?, request: RequestContext?): String? {
        return CachedFetcher.fetch(
            3,
            1,
            TimeUnit.DAYS,
            FetchCallback(17),
            RequestLoader(context?.applicationContext, request),
            true,
            3,
            TimeUnit.SECONDS,
            request,
            false
        ) as String?
    }

    /**
     * 首个toolbar
     */
    @JvmStatic
    fun findFirstToolbar(view: View?): View? {
        // Searches depth-first in child order, testing each child before descending into it; the
        // root itself is never tested. Example: children [FrameLayout holding a Toolbar, Toolbar]
        // return the nested one.
        var toolbar: View? = null
        if (view is ViewGroup) {
            for (i in 0..<view.childCount) {
                val child = view.getChildAt(i)
                if (Toolbar::class.java.isInstance(child)) {
                    toolbar = child
                    break
                }
                if (child is ViewGroup) {
                    val found = findFirstToolbar(child)
                    if (found != null) {
                        toolbar = found
                        break
                    }
                }
            }
        }
        return toolbar
    }

    /**
     * Truncates toward zero, e.g. 10 dp at density 2.75 gives 27.5, returned as 27.
     */
    @JvmStatic
    fun dp2px(dpValue: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dpValue.toFloat(),
            AppAccess.getContext().getResources().getDisplayMetrics()
        ).toInt()
    }

    /**
     * 自定义防抖的点击事件
     */
    @JvmStatic
    fun View.setOnDebouncedClickListener(block: (View) -> Unit) {
        // Replaces any click listener already set on the view.
        this.setOnClickListener(DebouncedClickListener(200L, block))
    }

    @JvmStatic
    fun instantiate(className: String?): GlideModule {

        // A missing class becomes IllegalArgumentException.
        val clazz = try {
            Class.forName(className)
        } catch (e: ClassNotFoundException) {
            throw IllegalArgumentException("Unable to find GlideModule implementation", e)
        }

        // Needs an accessible no-argument constructor; failures, including exceptions thrown by
        // the constructor, are wrapped in RuntimeException.
        val module = try {
            clazz.getDeclaredConstructor().newInstance()
        } catch (e: InstantiationException) {
            throwInstantiateGlideModuleException(clazz, e)
        } catch (e: IllegalAccessException) {
            throwInstantiateGlideModuleException(clazz, e)
        } catch (e: NoSuchMethodException) {
            throwInstantiateGlideModuleException(clazz, e)
        } catch (e: InvocationTargetException) {
            throwInstantiateGlideModuleException(clazz, e)
        }

        // A class that loads but is not a GlideModule fails here, not at a later cast.
        if (module !is GlideModule) {
            throw RuntimeException("Expected instanceof GlideModule, but found: $module")
        }
        return module
    }

    /**
     * Returns Nothing so each catch branch in instantiate type-checks as a value of the try
     * expression.
     */
    @JvmStatic
    fun throwInstantiateGlideModuleException(
        clazz: Class<*>?,
        e: ReflectiveOperationException
    ): Nothing {
        throw RuntimeException(
            "Unable to instantiate GlideModule implementation for $clazz",
            e
        )
    }

    @JvmStatic
    @Throws(NoSuchAlgorithmException::class)
    fun getHmacAlgorithm(hash: HashType): String {
        // Any HashType beyond these five throws the checked NoSuchAlgorithmException declared for
        // Java callers.
        return when (hash) {
            HashType.SHA1 -> "HmacSha1"
            HashType.SHA224 -> "HmacSha224"
            HashType.SHA256 -> "HmacSha256"
            HashType.SHA384 -> "HmacSha384"
            HashType.SHA512 -> "HmacSha512"
            else -> throw NoSuchAlgorithmException("hash unsupported for HMAC: $hash")
        }
    }

    @JvmStatic
    fun FragmentActivity.requestPermissionOrRun(
        permission: String,
        launcher: ActivityResultLauncher<String>,
        onGranted: () -> Unit
    ) {
        // If the permission is not granted, onGranted is not called here; the launcher's own
        // result callback must handle the grant.
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            onGranted()
        } else {
            launcher.launch(permission)
        }
    }
}
