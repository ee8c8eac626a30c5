package com.quaveza;

import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

public class EventBus {
  public static volatile EventBus defaultInstance;
  public static String logTag = StringDecoder.resolve("");
  public static final ExecutorConfig defaultBuilder = new ExecutorConfig();
  public static final Map<Class<?>, List<Class<?>>> classHierarchyCache = new HashMap<>();

  public final ThreadLocal<PostingThreadState> postingThreadState = new ThreadLocal<PostingThreadState>() {
    @Override
    public PostingThreadState initialValue() {
      return new PostingThreadState();
    }
  };
  public final Map<Class<?>, CopyOnWriteArrayList<EventKey>> subscriptionsByEventType = new HashMap<>();
  public final Map<Object, List<Class<?>>> eventTypesBySubscriber = new HashMap<>();
  public final Map<Class<?>, Object> stickyEvents = new ConcurrentHashMap<>();
  public final MainThreadPoster mainThreadPoster = new MainThreadPoster(this, Looper.getMainLooper(), 10);
  public final BackgroundPoster backgroundPoster = new BackgroundPoster(this);
  public final AsyncPoster asyncPoster = new AsyncPoster(this);
  public final int indexCount;
  public final SubscriberMethodFinder subscriberMethodFinder;
  public final boolean logSubscriberExceptions;
  public final boolean logNoSubscriberMessages;
  public final boolean sendSubscriberExceptionEvent;
  public final boolean sendNoSubscriberEvent;
  public final boolean throwSubscriberException;
  public final boolean eventInheritance;
  public final ExecutorService executorService;

  /** Convenience singleton for apps using a process-wide EventBus instance. */
  public static EventBus getDefault() {
    if (defaultInstance == null) {
      synchronized (EventBus.class) {
        if (defaultInstance == null) {
          defaultInstance = new EventBus();
        }
      }
    }
    return defaultInstance;
  }

  /**
   * Creates a new EventBus instance; each instance is a separate scope in which events are
   * delivered. To use a central bus, consider {@link #getDefault()}.
   */
  public EventBus() {
    this(defaultBuilder);
  }

  public EventBus(ExecutorConfig builder) {
    List<SubscriberIndex> listeners = builder.listeners;
    indexCount = (listeners != null) ? listeners.size() : 0;
    this.subscriberMethodFinder = new SubscriberMethodFinder(builder.listeners, builder.retryEnabled, builder.enabled);
    this.logSubscriberExceptions = builder.logEnabled;
    this.logNoSubscriberMessages = builder.analyticsEnabled;
    this.sendSubscriberExceptionEvent = builder.crashReportEnabled;
    this.sendNoSubscriberEvent = builder.preloadEnabled;
    this.throwSubscriberException = builder.cacheEnabled;
    this.eventInheritance = builder.prefetchEnabled;
    this.executorService = builder.executor;
  }

  /**
   * 注册订阅者：查找其订阅方法并逐一订阅
   */
  public void register(Object subscriber) {
    Class<?> subscriberClass = subscriber.getClass();
    List<SubscriberInfo> subscriberMethods = subscriberMethodFinder.findSubscriberMethods(subscriberClass);
    synchronized (this) {
      for (SubscriberInfo subscriberMethod : subscriberMethods) {
        subscribe(subscriber, subscriberMethod);
      }
    }
  }

  /**
   * 将事件附加到订阅者列表中
   * Adds the subscriber to the list of subscribers.
   */
  public final void subscribe(Object subscriber, SubscriberInfo subscriberInfo) {
    // Class<?>类型
    Class<?> eventType = subscriberInfo.eventType;
    // 订阅者封装
    EventKey newSubscription = new EventKey(subscriber, subscriberInfo);
    // 事件类型集合
    CopyOnWriteArrayList<EventKey> subscriptions = subscriptionsByEventType.get(eventType);

    if (subscriptions == null) {
      subscriptions = new CopyOnWriteArrayList<>();
      // Class类型---事件类型集合
      subscriptionsByEventType.put(eventType, subscriptions);
    }
    else {
      // equals判断该订阅者是否已经存在
      if (subscriptions.contains(newSubscription)) {
        throw new DescriptorException(StringDecoder.resolve("")
            + subscriber.getClass()
            + StringDecoder.resolve("")
            + eventType);
      }
    }

    // subscriptions列表按优先级有序存放
    int size = subscriptions.size();
    for (int i = 0; i <= size; i++) {
      if (i == size || subscriberInfo.priority > subscriptions.get(i).listener.priority) {
        subscriptions.add(i, newSubscription);
        break;
      }
    }

    // 获取订阅者中的事件类型集合
    List<Class<?>> subscribedEvents = eventTypesBySubscriber.get(subscriber);
    if (subscribedEvents == null) {
      subscribedEvents = new ArrayList<>();
      // Map<Object,List<Class<?>>>
      eventTypesBySubscriber.put(subscriber, subscribedEvents);
    }
    // 事件类型集合增加对象
    subscribedEvents.add(eventType);

    // 处理粘性事件
    if (subscriberInfo.sticky) {
      // 事件继承
      if (eventInheritance) {
        // Existing sticky events of all subclasses of eventType have to be considered.
        Set<Map.Entry<Class<?>, Object>> entries = stickyEvents.entrySet();
        for (Map.Entry<Class<?>, Object> entry : entries) {
          Class<?> candidateEventType = entry.getKey();
          if (eventType.isAssignableFrom(candidateEventType)) {
            Object stickyEvent = entry.getValue();
            checkPostStickyEventToSubscription(newSubscription, stickyEvent);
          }
        }
      }
      else {
        // 直接处理粘性事件
        Object stickyEvent = stickyEvents.get(eventType);
        checkPostStickyEventToSubscription(newSubscription, stickyEvent);
      }
    }

  }

  public final void checkPostStickyEventToSubscription(EventKey newSubscription, Object stickyEvent) {
    if (stickyEvent != null) {
      dispatch(newSubscription, stickyEvent, Looper.getMainLooper() == Looper.myLooper());
    }
  }

  public synchronized boolean isRegistered(Object subscriber) {
    return eventTypesBySubscriber.containsKey(subscriber);
  }

  /**
   * Unregisters the given subscriber from all event classes.
   */
  public synchronized void unregister(Object subscriber) {
    // 得到订阅者中的事件类型集合
    List<Class<?>> subscribedTypes = eventTypesBySubscriber.get(subscriber);
    if (subscribedTypes != null) {
      for (Class<?> eventType : subscribedTypes) {
        // 取消订阅
        unsubscribeByEventType(subscriber, eventType);
      }
      eventTypesBySubscriber.remove(subscriber);
    }
    else {
      Log.w(logTag, StringDecoder.resolve("") + subscriber.getClass());
    }
  }

  /**
   * Only updates subscriptionsByEventType, not eventTypesBySubscriber! Caller must update eventTypesBySubscriber.
   */
  public final void unsubscribeByEventType(Object subscriber, Class<?> eventType) {
    // 从集合中取一个eventType对应的CopyOnWriteArrayList<EventKey>事件集合
    List<EventKey> subscriptions = subscriptionsByEventType.get(eventType);
    if (subscriptions != null) {
      int size = subscriptions.size();
      for (int i = 0; i < size; i++) {
        EventKey subscription = subscriptions.get(i);
        if (subscription.target == subscriber) {
          subscription.active = false;
          subscriptions.remove(i);
          i--;
          size--;
        }
      }
    }
  }

  /**
   * 向发布者队列中添加数据:使事件出队进行处理
   * Posts the given event to the event bus.
   */
  public void post(Object event) {
    // 线程唯一
    PostingThreadState postingState = postingThreadState.get();
    List<Object> eventQueue = postingState.eventQueue;
    // 向事件队列中添加事件
    eventQueue.add(event);
    // 使用队列缓冲事件提交
    if (!postingState.isPosting) {
      // 当前线程是否是主线程
      postingState.isMainThread = (Looper.getMainLooper() == Looper.myLooper());
      // 发布状态
      postingState.isPosting = true;
      // 已取消时抛出异常
      if (postingState.canceled) {
        throw new DescriptorException(StringDecoder.resolve(""));
      }
      try {
        // 队列中的事件处理完毕
        while (!eventQueue.isEmpty()) {
          // 执行发布操作:从队列中移除的方式，isPosting为true时，不能通过调用post()发布的事件即时执行
          postSingleEvent(eventQueue.remove(0), postingState);
        }
      } finally {
        // 发布结束
        postingState.isPosting = false;
        postingState.isMainThread = false;
      }
    }
  }

  /**
   * Posts the given event to the event bus and keeps it as the latest sticky event of its type.
   */
  public void postSticky(Object event) {
    synchronized (stickyEvents) {
      stickyEvents.put(event.getClass(), event);
    }
    post(event);
  }

  /**
   * 执行发布操作
   * 
   * @param event          具体事件
   * @param postingState   发布状态
   */
  public final void postSingleEvent(Object event, PostingThreadState postingState) throws Error {
    Class<?> eventClass = event.getClass();
    boolean subscriptionFound = false;
    // 使用事件继承
    if (eventInheritance) {
      // 从cache中查找eventClass对应的继承链
      List<Class<?>> eventTypes = lookupAllSuperTypes(eventClass);
      int countTypes = eventTypes.size();
      for (int h = 0; h < countTypes; h++) {
        Class<?> clazz = eventTypes.get(h);
        // 执行具体事件
        subscriptionFound |= postSingleEventForType(event, postingState, clazz);
      }
    }
    // 不使用事件继承
    else {
      subscriptionFound = postSingleEventForType(event, postingState, eventClass);
    }

    if (!subscriptionFound) {
      // 如果订阅者中没有方法被事件监听，执行以下方法
      if (logNoSubscriberMessages) {
        Log.d(logTag, StringDecoder.resolve("") + eventClass);
      }
      if (sendNoSubscriberEvent && eventClass != NoSubscriberEvent.class &&
          eventClass != ErrorHolder.class) {
        post(new NoSubscriberEvent(this, event));
      }
    }
  }

  /**
   * 将obj对象进行处理（唤起订阅者方法）
   * 
   * @param event           The event to post
   * @param postingState    当前线程的发布状态
   * @param eventClass      事件所属的Class类
   * @return                true if the event matched any subscriber
   */
  public final boolean postSingleEventForType(Object event, PostingThreadState postingState, Class<?> eventClass) {
    CopyOnWriteArrayList<EventKey> subscriptions;
    synchronized (this) {
      // 根据eventClass，得到EventKey订阅键列表
      subscriptions = subscriptionsByEventType.get(eventClass);
    }
    if (subscriptions != null && !subscriptions.isEmpty()) {
      for (EventKey subscription : subscriptions) {
        postingState.event = event;
        postingState.subscription = subscription;
        boolean aborted;
        try {
          // 将事件进行处理:使用指定的模式来唤起订阅者的方法
          dispatch(subscription, event, postingState.isMainThread);
          aborted = postingState.canceled;
        } finally {
          postingState.event = null;
          postingState.subscription = null;
          // 取消
          postingState.canceled = false;
        }
        // 已取消时，后续订阅者不再执行
        if (aborted) {
          break;
        }
      }
      return true;
    }
    return false;
  }

  /**
   * 根据订阅者的方法类型，唤起不同的方式
   * 
   * @param subscription     订阅键对象
   * @param event            具体事件对象
   * @param isMainThread     是否是主线程
   */
  public final void dispatch(EventKey subscription, Object event, boolean isMainThread) {
    switch (subscription.listener.threadMode) {
    case POSTING:
      // 订阅者线程---订阅方法执行的线程与消息提交线程同步
      invokeSubscriber(subscription, event);
      break;
    case MAIN:
      // Android主线程
      if (isMainThread) {
        // 如方法定义在主线程,且提交通知在主线程，直接进行执行方法
        invokeSubscriber(subscription, event);
      }
      else {
        // 不在主线程，但方法定义在主线程中：入队列--通过队列中的handler来进行回调
        mainThreadPoster.enqueue(subscription, event);
      }
      break;
    case BACKGROUND:
      if (isMainThread) {
        // 方法的线程是BACKGROUND线程且当前在主线程--将消息加入队列缓存
        backgroundPoster.enqueue(subscription, event);
      }
      else {
        invokeSubscriber(subscription, event);
      }
      break;
    case ASYNC:
      asyncPoster.post(subscription, event);
      break;
    default:
      throw new IllegalStateException(StringDecoder.resolve("") +
          subscription.listener.threadMode);
    }
  }

  /** 
   * Looks up all Class objects including super classes and interfaces. Should also work for interfaces.
   */
  public static List<Class<?>> lookupAllSuperTypes(Class<?> eventClass) {
    synchronized (classHierarchyCache) {
      // Cache集合中查找
      List<Class<?>> eventTypes = classHierarchyCache.get(eventClass);
      if (eventTypes == null) {
        eventTypes = new ArrayList<>();
        Class<?> clazz = eventClass;
        while (clazz != null) {
          // 对应的类加入到集合中
          eventTypes.add(clazz);
          // 全部接口加入到集合中
          addInterfaces(eventTypes, clazz.getInterfaces());
          // 获取父类
          clazz = clazz.getSuperclass();
        }
        classHierarchyCache.put(eventClass, eventTypes);
      }
      return eventTypes;
    }
  }

  /**
   * Recurses through super interfaces.
   * @param interfaces   接口集合
   */
  public static void addInterfaces(List<Class<?>> eventTypes, Class<?>[] interfaces) {
    for (Class<?> interfaceClass : interfaces) {
      if (!eventTypes.contains(interfaceClass)) {
        eventTypes.add(interfaceClass);
        // 递归方式加入到集合中
        addInterfaces(eventTypes, interfaceClass.getInterfaces());
      }
    }
  }

  /**
   * 执行订阅者事件
   * Invokes the subscriber if the subscription is still active.
   */
  public void invokeSubscriber(PendingPost pendingPost) {
    Object event = pendingPost.event;
    EventKey subscription = pendingPost.subscription;
    // 释放PendingPost对象
    PendingPost.releasePendingPost(pendingPost);
    // active标识为true
    if (subscription.active) {
      // 执行具体的事件
      invokeSubscriber(subscription, event);
    }
  }

  /**
   * 将订阅者方法利用反射的模式进行触发
   * 
   * @param subscription   订阅键对象
   * @param event          具体的事件对象
   */
  public void invokeSubscriber(EventKey subscription, Object event) {
    try {
      subscription.listener.method.invoke(subscription.target, event);
    } catch (InvocationTargetException e) {
      // 订阅者方法异常
      handleSubscriberException(subscription, event, e.getCause());
    } catch (IllegalAccessException e) {
      // 非法访问异常
      throw new IllegalStateException(StringDecoder.resolve(""), e);
    }
  }

  /**
   * 订阅者方法中出现异常
   * @param subscription     订阅键
   * @param event            具体事件
   * @param cause            异常Throwable
   */
  public final void handleSubscriberException(EventKey subscription, Object event, Throwable cause) {
    if (event instanceof ErrorHolder) {
      if (logSubscriberExceptions) {
        // 日志输出容错
        Log.e(logTag, StringDecoder.resolve("") + subscription.target.getClass() +
            StringDecoder.resolve(""), cause);
        ErrorHolder errorHolder = (ErrorHolder) event;
        Log.e(logTag, StringDecoder.resolve("") + errorHolder.eventhandler +
            StringDecoder.resolve("") + errorHolder.nonstick,
            errorHolder.exception);
      }
    }
    // 抛出异常信息
    else {
      if (throwSubscriberException) {
        // 靠EventBus向上抛出异常错误
        throw new DescriptorException(StringDecoder.resolve(""), cause);
      }
      if (logSubscriberExceptions) {
        Log.e(logTag, StringDecoder.resolve("") + event.getClass() +
            StringDecoder.resolve("") +
            subscription.target.getClass(), cause);
      }
      if (sendSubscriberExceptionEvent) {
        // 发送ErrorHolder事件给订阅者方法进行处理
        ErrorHolder errorHolder = new ErrorHolder(this, cause, event, subscription.target);
        // 并非直接抛出异常
        post(errorHolder);
      }
    }
  }

  @Override
  public String toString() {
    return StringDecoder.resolve("") + indexCount
        + StringDecoder.resolve("") + eventInheritance + StringDecoder.resolve("");
  }

  /** 
   * Gets the ExecutorService used for asynchronous thread pools. 
   */
  public ExecutorService getExecutorService() {
    return executorService;
  }

  /**
   * 每个线程各自的发布状态
   */
  public static final class PostingThreadState {
    public boolean canceled;
    public boolean isMainThread;
    public boolean isPosting;
    public EventKey subscription;
    public Object event;
    public final List<Object> eventQueue = new ArrayList<>();
  }
}
