package com.alratia.softmask.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap

/**
 * 基于LiveData的事件总线，按key保存事件。
 * 单例实现方式
 */
object LiveDataBus {

    private val mHashMap by lazy { ConcurrentHashMap<String, LiveDataX<Any>>() }

    fun isAdd(key: String) = mHashMap.containsKey(key)

    fun <T> remove(key: String): LiveDataX<T>? {
        if (isAdd(key)) {
            return mHashMap.remove(key) as LiveDataX<T>
        }
        // Returns null when the key is absent.
        return null
    }

    /**
     * Synchronized so that two first callers for one key share one instance. type is never
     * checked, so the cast is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> with(key: String, type: Class<T>, isSticky: Boolean = false): LiveDataX<T> {
        if (!isAdd(key)) {
            mHashMap.put(key, LiveDataX(isSticky))
        }
        return mHashMap[key]!! as LiveDataX<T>
    }

    class LiveDataX<T>(private val isSticky: Boolean) : MutableLiveData<T>() {

        override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
            super.observe(owner, observer)
            if (!isSticky) {//非粘性事件
                // This must run after super.observe, because the observer's wrapper exists only
                // once it is registered.
                hook(observer)
            }
        }

        /**
         * 利用反射获取mosbserver,然后获取mosbserver的包装类对象mLastVersion字段
         * 更改mlastversion让其时间和mversion一致，取消粘性事件
         */
        private fun hook(observer: Observer<in T>) {
            try {
                //Class where the mObservers of LiveData is.
                val classLiveData = LiveData::class.java
                //The mObservers of LiveData.
                val fieldObservers: Field =
                    classLiveData.getDeclaredField("mObservers")
                fieldObservers.isAccessible = true
                val mObservers = fieldObservers.get(this)
                val classObservers: Class<*> = mObservers.javaClass
                //getting both the observerWrapper and get the mObserver
                //from wrapper means a pair of Entry contains the mObserver.
                val methodGet: Method =
                    classObservers.getDeclaredMethod("get", Any::class.java)
                methodGet.isAccessible = true
                //object contains observerWrapper and the mObserver
                val objectWrapperEntry: Any? = methodGet.invoke(mObservers, observer)
                var objectWrapper: Any? = null
                if (objectWrapperEntry is Map.Entry<*, *>) {
                    objectWrapper = objectWrapperEntry.value
                }
                // The stored wrapper is a subclass, and mLastVersion is declared on its parent
                // class, hence the superclass lookup below.
                if (objectWrapper == null) {
                    throw NullPointerException("mObserversWrapper is null")
                }
                //the wrapper's Class
                val classObserverWrapper: Class<*>? = objectWrapper.javaClass.superclass
                //Getting the mLastVersion of ObserverWrapper for
                //change it's edition to be newest.
                val fieldLastVersion: Field? =
                    classObserverWrapper?.getDeclaredField("mLastVersion")
                fieldLastVersion?.isAccessible = true
                //Getting the edition of the LiveData and set this edition to ObserverWrapper's mLastVersion.
                val fieldVersion: Field = classLiveData.getDeclaredField("mVersion")
                fieldVersion.isAccessible = true
                val objectVersion = fieldVersion.get(this)
                // Copying mVersion into mLastVersion makes the current value count as already
                // delivered, so a value set before observe is not replayed; later sets raise
                // mVersion and still arrive.
                fieldLastVersion?.set(objectWrapper, objectVersion)
            } catch (e: Exception) {
                // Any reflection failure is only printed, and the observer then stays sticky.
                e.printStackTrace()
            }
        }
    }
}
