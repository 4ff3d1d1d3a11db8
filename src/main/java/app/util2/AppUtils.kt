/*
 * Gathers stateless helpers of several kinds: nullable comparison and float rounding, bit-level
 * steps on ZXing's BitArray, BitMatrix and Reed–Solomon encoder with Aztec Galois fields, SM2
 * public-key encryption through Hutool, and reflection lookups. The reflection helpers share one
 * guard: each returns null at once when CrashShieldHandler reports AppUtils as crashing. They also
 * swallow the expected missing-member exceptions and send any other Throwable to handleException,
 * so callers see null for every failure. The only fields are the two arrays at the end; nothing is
 * cached between calls.
 */
package app.util2

import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import cn.hutool.crypto.BCUtil
import cn.hutool.crypto.asymmetric.KeyType
import cn.hutool.crypto.asymmetric.SM2
import slots.Slot
import com.google.zxing.common.reedsolomon.ReedSolomonEncoder
import com.google.zxing.common.BitArray
import com.google.zxing.common.BitMatrix
import com.google.zxing.common.reedsolomon.GenericGF
import io.reactivex.exceptions.ProtocolViolationException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import io.reactivex.plugins.RxJavaPlugins
import org.bouncycastle.crypto.params.ECPublicKeyParameters

object AppUtils {
    /**
     * The identity check comes first, so two nulls or the same object compare as 0 without calling
     * compareTo. Null sorts before any value: null.compareNullable(3) is -1, and
     * 3.compareNullable(null) is 1.
     */
    @JvmStatic
    fun <T : Comparable<T>> T?.compareNullable(other: T?): Int {
        return when {
            this === other -> 0
            this == null -> -1
            other == null -> 1
            else -> compareTo(other)
        }
    }

    /**
     * Rejects NaN, then uses Math.round, which rounds halves toward positive infinity and clamps
     * to the Int range: 2.5f gives 3, -2.5f gives -2, and 1e10f gives Int.MAX_VALUE.
     */
    @JvmStatic
    fun kotlin.Float.roundToInt(): Int {
        require(!isNaN()) { "Cannot round NaN value." }
        return java.lang.Math.round(this)
    }

    /**
     * Reads wordSize-bit words MSB first; mask covers every bit but the lowest. If a word's upper
     * bits are all 1, it is written with its low bit cleared; if they are all 0, it is written
     * with its low bit set. In both cases i-- makes the next word start one bit earlier, so that
     * input bit is read again. Example with wordSize 4 and input 11101: the first word 1110 is
     * written as 1110, and reading resumes at bit 3, giving 0111.
     */
    @JvmStatic
    fun stuffBits(bits: BitArray, wordSize: Int): BitArray {
        val result = BitArray()
        val n = bits.size
        val mask = (1 shl wordSize) - 2
        var i = 0
        while (i < n) {
            var word = 0
            for (j in 0 until wordSize) {
                // bits past the end count as set
                if (i + j >= n || bits[i + j]) {
                    word = word or (1 shl (wordSize - 1 - j))
                }
            }
            if (word and mask == mask) {
                result.appendBits(word and mask, wordSize)
                i--
            } else if (word and mask == 0) {
                result.appendBits(word or 1, wordSize)
                i--
            } else {
                result.appendBits(word, wordSize)
            }
            i += wordSize
        }
        return result
    }

    /**
     * Draws square rings of side 1, 5, 9 and so on, centred on (range, range), for each even i
     * below init. It then sets fixed cells at distance init: three around (range-init,
     * range-init), two at x = range+init in the top rows, and one at (range+init, range+init-1).
     * Example: range 7 and init 5 give rings for i = 0, 2 and 4, plus corner cells spanning 2 to
     * 12, so the matrix must cover that span.
     */
    @JvmStatic
    fun rotateSymmetricRing(matrix: BitMatrix, range: Int, init: Int) {
        for (i in 0 until init step 2) {
            val first = range - i
            val last = range + i
            for (j in first..last) {
                matrix.set(j, first)
                matrix.set(j, last)
                matrix.set(first, j)
                matrix.set(last, j)
            }
        }
        val index = range - init
        matrix.set(index, index)
        matrix.set(index + 1, index)
        matrix.set(index, index + 1)
        val last = range + init
        matrix.set(last, index)
        matrix.set(last, index + 1)
        matrix.set(last, last - 1)
    }

    /**
     * Returns normally for ordinary throwables and rethrows only VirtualMachineError, ThreadDeath
     * and LinkageError. A catch-all block can call it first and still let those errors end the
     * thread.
     */
    @JvmStatic
    fun Throwable.rethrowFatal() {
        if (this is VirtualMachineError) {
            throw this
        }
        if (this is ThreadDeath) {
            throw this
        }
        if (this is LinkageError) {
            throw this
        }
    }

    @JvmStatic
    fun encryptSm2Bcd(key: String, data: String): String {
        // A 130-character key is read as two leading characters followed by 64 hex digits of x and
        // 64 of y. A key of any other length is passed to decodeECPoint as an encoded point on
        // sm2p256v1.
        val ecParams: ECPublicKeyParameters = if (key.length == 130) {
            val rightKey = key.substring(2)
            val xHex = rightKey.substring(0, 64)
            val yHex = rightKey.substring(64, 128)
            BCUtil.toSm2Params(xHex, yHex)
        } else {
            BCUtil.toParams(BCUtil.decodeECPoint(key, "sm2p256v1"))
        }
        // Only the public half of the key pair is set, which is all encryption needs; the
        // ciphertext is returned as a BCD string.
        val sm2 = SM2(null, ecParams)
        return sm2.encryptBcd(data, KeyType.PublicKey)
    }

    @JvmStatic
    fun encodeReedSolomon(bits: BitArray, crcWidth: Int, wordSize: Int): BitArray {
        val src_size = bits.size / wordSize
        val gf = when (wordSize) {
            4 -> GenericGF.AZTEC_PARAM
            6 ->  GenericGF.AZTEC_DATA_6
            8 -> GenericGF.AZTEC_DATA_8
            10 -> GenericGF.AZTEC_DATA_10
            12 -> GenericGF.AZTEC_DATA_12
            else -> throw IllegalArgumentException("Unsupported word size $wordSize")
        }
        val rsEncoder = ReedSolomonEncoder(gf)
        val totalWords = crcWidth / wordSize
        val toEncode = IntArray(totalWords)
        for (i in 0 until src_size) {
            var value = 0
            for (j in 0 until wordSize) {
                value = value or (if (bits.get(i * wordSize + j)) 1 shl (wordSize - j - 1) else 0)
            }
            toEncode[i] = value
        }
        rsEncoder.encode(toEncode, totalWords - src_size)

        val result = BitArray()
        result.appendBits(0, crcWidth % wordSize)
        for (i in 0 until totalWords) {
            result.appendBits(toEncode[i], wordSize)
        }
        return result
    }

    /**
     *
     *
     * 以Java类的方式获取一个类
     *
     */
    @JvmStatic
    fun loadClass(className: String): Class<*>? {
        // Once CrashShieldHandler has flagged AppUtils, this helper returns null without touching
        // reflection.
        if (CrashShieldHandler.isObjectCrashing(AppUtils::class.java)) {
            return null
        }
        var selfType: Class<*>? = null
        try {
            selfType = Class.forName(className)
        } catch (e: ClassNotFoundException) {
            // 未找到，不做处理，直接返回null
        } catch (t: Throwable) {
            // Failures other than ClassNotFoundException, such as a static initializer that
            // throws, are reported through handleException; selfType stays null.
            handleException(t)
        }

        return selfType
    }

    /**
     *
     *
     * 获取一个类中声明的方法（包含私有，受保护的方法，但不能获取继承的方法）
     *
     */
    @JvmStatic
    fun findDeclaredMethod(
        clazz: Class<*>,
        methodName: String,
        vararg parameterTypes: Class<*>
    ): Method? {
        if (CrashShieldHandler.isObjectCrashing(AppUtils::class.java)) {
            return null
        }
        var method: Method? = null
        try {
            // Parameter types must match exactly, so passing a subclass or a boxed type in place
            // of a primitive gives null.
            method = clazz.getDeclaredMethod(methodName, *parameterTypes)
        } catch (e: NoSuchMethodException) {
            // 不做处理，直接返回null
        } catch (t: Throwable) {
            handleException(t)
        }

        return method
    }

    /**
     *
     *
     * 获取一个类中的公共方法（只能获取公共方法，包含从父类继承来的）
     *
     */
    @JvmStatic
    fun findPublicMethod(
        clazz: Class<*>,
        methodName: String,
        vararg parameterTypes: Class<*>
    ): Method? {
        if (CrashShieldHandler.isObjectCrashing(AppUtils::class.java)) {
            return null
        }
        var method: Method? = null
        try {
            method = clazz.getMethod(methodName, *parameterTypes)
        } catch (e: NoSuchMethodException) {
            // 不做处理，直接返回null
        } catch (t: Throwable) {
            handleException(t)
        }

        return method
    }

    /**
     *
     *
     * 执行一个类对象中的特定方法（主要是用来执行私有和受保护的方法）
     *
     */
    @JvmStatic
    fun invokeMethod(
        clazz: Class<*>,
        method: Method,
        instance: Any?,
        vararg args: Any?
    ): Any? {
        if (CrashShieldHandler.isObjectCrashing(AppUtils::class.java)) {
            return null
        }
        var result: Any? = null
        try {
            var copy = instance
            if (instance != null) {
                // 强制转换为调用的类类型
                copy = clazz.cast(instance)
            }
            // A null result is ambiguous: it comes back for void or null-returning methods, and
            // also for inaccessible methods or methods that threw, since those exceptions are
            // swallowed.
            result = method.invoke(copy, *args)
        } catch (e: IllegalAccessException) {
            // 不需要做处理, 直接返回null
        } catch (e: InvocationTargetException) {
            // 不需要做处理, 直接返回null
        } catch (t: Throwable) {
            handleException(t)
        }

        return result
    }

    @JvmStatic
    fun throwAlreadySubscribed(clazz: Class<*>) {
        val name: String = clazz.getName()
        RxJavaPlugins.onError(
            ProtocolViolationException(
                "It is not allowed to subscribe with a(n) " + name + " multiple times. Please create a fresh instance of " + name + " and subscribe that to the target source instead."
            )
        )
    }

    /**
     * Every entry is one of the word sizes that encodeReedSolomon accepts.
     */
    @JvmField
    val CODEWORD_LENGTHS = intArrayOf(
        4, 6, 6, 8, 8, 8, 8, 8, 8, 10,
        10, 10, 10, 10, 10, 10, 10, 10, 10, 10,
        10, 10, 10, 12, 12, 12, 12, 12, 12, 12,
        12, 12, 12
    )

    /**
     * Reports t to CrashShieldHandler, tagged with the AppUtils class.
     */
    private fun handleException(t: Throwable) {
        CrashShieldHandler.handleThrowable(t, AppUtils::class.java)
    }
    @JvmStatic
    fun checkToIndex(toIndex: Int, size: Int) {
        if (toIndex > size) {
            throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
        }
    }

    // zero length array
    @JvmField
    val EMPTY_ARRAY = arrayOf<Slot>()
}
