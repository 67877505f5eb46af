/*
 * Routes calls on SDK classes through one shared instance that either forwards them by reflection
 * (PASSTHROUGH), records each call with its arguments, result and timing into compressed JSON
 * files (RECORD), or replays a recording without calling the SDK (REPLAY). Callers pass the
 * proxied class, the proxy object, the operation name and the arguments; handle0 wraps these in a
 * CallToken and dispatches by the mode read from properties when the class loads. Real SDK objects
 * are swapped for generated proxy instances with integer ids held in identity maps, so packets can
 * refer to them and replay can rebuild matching objects. Calls are grouped into named streams
 * taken from LooseContext, and replay releases each stream's packets only in their recorded global
 * order, pausing to reproduce recorded gaps. Decorators run after chosen static calls to copy HDF
 * files, and shutdown must be called to write packets still buffered.
 */
package com.zalrito.motionstudio.device.proxy;

import cc.alcina.framework.common.client.WrappedRuntimeException;
import cc.alcina.framework.common.client.util.AlcinaCollectors;
import cc.alcina.framework.common.client.util.Ax;
import cc.alcina.framework.common.client.util.CachingMap;
import cc.alcina.framework.common.client.util.CommonUtils;
import cc.alcina.framework.common.client.util.DateStyle;
import cc.alcina.framework.common.client.util.LooseContext;
import cc.alcina.framework.common.client.util.MultikeyMap;
import cc.alcina.framework.common.client.util.UnsortedMultikeyMap;
import cc.alcina.framework.entity.Io;
import cc.alcina.framework.entity.SEUtilities;
import cc.alcina.framework.entity.util.CachingConcurrentMap;
import cc.alcina.framework.entity.util.FileUtils;
import cc.alcina.framework.entity.util.JacksonUtils;

import com.zalrito.common.util.Log;
import com.zalrito.motionstudio.device.proxy.ClassProxy.ProxyResult;
import com.zalrito.motionstudio.properties.PropertyManager;
import com.zalrito.motionstudio.util.WorkspaceUtil;
import com.zalrito.swig.SWIGTYPE_p_hid_t;
import com.zalrito.swig.apdm;
import com.google.common.base.Preconditions;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.objenesis.ObjenesisStd;

public class ApdmHardwareProxy {
	/**
	 * Created eagerly when the class loads, so the constructor reads the mode and, in REPLAY,
	 * loads every packet file at that moment.
	 */
	private static ApdmHardwareProxy instance = new ApdmHardwareProxy();

	/**
	 * LooseContext key whose value names the packet stream for calls made in that context; a blank
	 * or absent value means the stream "default".
	 */
	public static final String CONTEXT_SEQUENCE = ApdmHardwareProxy.class
			.getName() + ".CONTEXT_SEQUENCE";

	/**
	 * Builds objects without running their constructors; used for generated proxy classes and for
	 * objects rebuilt during replay.
	 */
	private static ObjenesisStd objenesis;

	/**
	 * In REPLAY, blocks the caller until its stream's next packet is globally due, without
	 * consuming it; in the other modes it returns at once.
	 */
	public static void cueNextPacket() {
		instance.waitForNextPacket0();
	}

	public static ProxyResult getField(Class proxiedClass, Object proxy,
			String fieldName) {
		return instance.handle0(proxiedClass, proxy, fieldName,
				Operation.GET_FIELD, Collections.emptyList(),
				Collections.emptyList());
	}

	/**
	 * A blank method name marks a constructor call; the type list is copied so it can be compared
	 * with getParameterTypes lists.
	 */
	public static ProxyResult handle(Class proxiedClass, Object proxy,
			String methodName, List<? extends Class> methodArgTypes, List<?> methodArgs) {
		Operation operation = Ax.isBlank(methodName) ? Operation.CONSTRUCTOR
				: Operation.METHOD_CALL;
		return instance.handle0(proxiedClass, proxy, methodName, operation,
				new ArrayList<Class>(methodArgTypes), methodArgs);
	}

	/**
	 * Only PASSTHROUGH forwards calls without recording; isSynchronized below reports the opposite
	 * for each mode.
	 */
	public static boolean isPassthrough() {
		switch (instance.mode) {
		case PASSTHROUGH:
			return true;
		case RECORD:
		case REPLAY:
			return false;
		default:
			throw new UnsupportedOperationException();
		}
	}

	public static boolean isSynchronized() {
		switch (instance.mode) {
		case PASSTHROUGH:
			return false;
		case RECORD:
		case REPLAY:
			return true;
		default:
			throw new UnsupportedOperationException();
		}
	}

	/**
	 * Writes packets buffered since the last flush; without this call up to 9,999 recorded packets
	 * stay only in memory.
	 */
	public static void shutdown() {
		synchronized (instance) {
			instance.flushPacketWriteBuffer();
		}
	}

	/**
	 * Maps a handle's proxy id to the file path passed to apdm_create_file_hdf; filled and read by
	 * the two decorators.
	 */
	private Map<Integer, String> handleIdHdfPath = new LinkedHashMap<>();

	private Mode mode = Mode.PASSTHROUGH;

	private File folder;

	private List<File> packetFiles;

	/**
	 * One PacketStream per stream name, created on first lookup; REPLAY fills their buffers in the
	 * constructor, RECORD counts packets per stream.
	 */
	private CachingMap<String, PacketStream> packetStreams = new CachingConcurrentMap<>(
			streamName -> new PacketStream((String) streamName));

	private String proxyPackageName;

	/**
	 * fromProxy maps a proxy to the real SDK object it stands for and toProxy maps back; identity
	 * maps keep objects with equal values apart.
	 */
	IdentityHashMap<Object, Object> fromProxy = new IdentityHashMap<>();

	IdentityHashMap<Object, Object> toProxy = new IdentityHashMap<>();

	/**
	 * proxyId gives each proxy, and in replay each object the program holds, its integer id;
	 * idProxy holds the object rebuilt in replay for a recorded id.
	 */
	IdentityHashMap<Object, Integer> proxyId = new IdentityHashMap<>();

	Map<Integer, Object> idProxy = new LinkedHashMap<>();

	/**
	 * Method cache keyed by proxied class, method name and argument type list; the constructor
	 * cache below is keyed by class and type list.
	 */
	private MultikeyMap<Method> proxiedNameArgslistMethod = new UnsortedMultikeyMap(
			3);

	private MultikeyMap<Constructor> proxiedArgslistConstructor = new UnsortedMultikeyMap(
			2);

	/**
	 * Decorators keyed by the class and static method name each reports, looked up after every
	 * METHOD_CALL in RECORD and REPLAY.
	 */
	private MultikeyMap<OperationDecorator> proxyMethodNameDecorator = null;

	private ApdmHardwareProxy() {
		objenesis = new ObjenesisStd();
		proxyPackageName = getClass().getPackage().getName() + ".gen";
		List<OperationDecorator> decorators = Arrays.asList(
				new OperationDecorator_apdm__apdm_close_file_hdf(),
				new OperationDecorator_apdm__apdm_create_file_hdf());
		proxyMethodNameDecorator = decorators
				.stream()
				.collect(
						AlcinaCollectors.toUnsortedMultikeyMapCollector(
								d -> new Object[] { d.proxyClass(),
										d.staticMethodName(), d }, 2));
		// A failure reading the property is ignored, leaving PASSTHROUGH; a non-blank value that
		// is not a Mode name makes valueOf throw.
		String modeString = "";
		try {
			modeString = PropertyManager.getInstance().getPropertyValue(
					"hardware_proxy_mode");
		} catch (Exception e) {
		}
		if (Ax.notBlank(modeString)) {
			mode = Mode.valueOf(modeString);
		}
		switch (mode) {
		case PASSTHROUGH:
			break;
		case RECORD:
			// Each recording session gets its own folder under the workspace, named by the current
			// timestamp.
			folder = new File(Ax.format("%s%shardware.proxy%s%s",
					WorkspaceUtil.getWorkspacePath(), File.separator,
					File.separator, DateStyle.TIMESTAMP.format(new Date())));
			folder.mkdirs();
			Log.getInstance().logDebug(
					Ax.format("Writing hardware packets to %s", folder));
			break;
		case REPLAY:
			folder = new File(PropertyManager.getInstance().getPropertyValue(
					"hardware_proxy_replay_path"));
			Preconditions.checkState(folder.exists());
			// Only .json.gz files are loaded, sorted by name so packets reach each stream's buffer
			// in the order they were written.
			packetFiles = Arrays.stream(folder.listFiles())
					.filter(f -> f.getName().endsWith(".json.gz"))
					.sorted(Comparator.comparing(File::getName))
					.collect(Collectors.toList());
			Log.getInstance().logDebug(
					Ax.format("Sorted %s hardware packet files from %s",
							packetFiles.size(), folder));
			// Each file holds a JSON list of packets, and each packet goes to the buffer of the
			// stream it was recorded on.
			packetFiles
					.stream()
					.map(file -> Io.read().file(file).withDecompress(true)
							.asString())
					.map(json -> JacksonUtils.<ArrayList<Packet>> deserialize(
							json, ArrayList.class))
					.forEach(
							list -> list.forEach(packet -> packetStreams.get(
									packet.streamName).packetBuffer.add(packet)));
			Log.getInstance().logDebug(
					Ax.format("Deserialized %s hardware packets from %s",
							packetStreams.values().stream()
									.collect(Collectors.summingInt(ps->ps.packetBuffer.size())), folder));
			break;
		}
	}

	/**
	 * Only METHOD_CALL tokens are matched; the token already carries the call's result when this
	 * runs.
	 */
	private void callOperationDecorator(CallToken token) {
		synchronized (getOperationMonitor()) {
			if (proxyMethodNameDecorator == null) {
				return;
			}
			switch (token.operation) {
			case METHOD_CALL: {
				OperationDecorator decorator = proxyMethodNameDecorator.get(
						token.proxiedClass, token.operationName);
				if (decorator != null) {
					decorator.afterOperation(token);
				}
			}
			}
		}
	}

	/**
	 * Each flush writes to a new file named from allStreamsIndex at that moment, so the flush
	 * after the ten-thousandth packet uses the count 10000 and replay's name sort follows write
	 * order.
	 */
	private void flushPacketWriteBuffer() {
		if (packetWriteBuffer == null || packetWriteBuffer.isEmpty()) {
			return;
		}
		String packetName = Ax.format("packet-%s.json.gz",
				CommonUtils.padEight(allStreamsIndex));
		File file = FileUtils.child(folder, packetName);
		String payload = JacksonUtils.serialize(packetWriteBuffer);
		try {
			Io.write().string(payload).withCompress(true).toFile(file);
		} catch (Exception e) {
			throw new WrappedRuntimeException(e);
		}
		packetWriteBuffer = new ArrayList<>();
	}

	/**
	 * Rebuilds a recorded value: id -1 means it was stored as JSON and is deserialized; otherwise
	 * one object of the recorded class is created per id, without a constructor, and reused
	 * whenever that id recurs.
	 */
	Object fromSerializedObject(Packet.SerializedObject serializedObject) {
		if (serializedObject == null) {
			return null;
		}
		Class clazz = ReflectionSupport.forName(serializedObject.className);
		if (serializedObject.id == -1) {
			return JacksonUtils.deserialize(serializedObject.serializedJson,
					clazz);
		}
		return idProxy.computeIfAbsent(serializedObject.id,
				id -> ReflectionSupport.newInstance(clazz));
	}

	private String getContextStreamName() {
		return Ax.blankTo(
				(String) LooseContext.get(ApdmHardwareProxy.CONTEXT_SEQUENCE),
				"default");
	}

	/**
	 * In PASSTHROUGH each call locks a fresh object, so calls run concurrently; otherwise all
	 * calls share this instance's monitor, which handleReplay's notifyAll and waitForNextPacket0's
	 * wait rely on.
	 */
	private Object getOperationMonitor() {
		return isSynchronized() ? this : new Object();
	}

	private ProxyResult handle0(Class proxiedClass, Object proxy,
			String operationName, Operation operation, List<Class> argTypes,
			List<?> args) {
		synchronized (getOperationMonitor()) {
			CallToken token = new CallToken(proxiedClass, proxy, operationName,
					operation, argTypes, args);
			switch (mode) {
			case PASSTHROUGH:
				return handlePassthrough(token);
			case RECORD:
				return handleRecord(token);
			case REPLAY:
				return handleReplay(token);
			}
		}
		throw new UnsupportedOperationException();
	}

	/**
	 * Arguments are turned from proxies back into real objects and the result into a proxy, while
	 * in PASSTHROUGH resolve returns both unchanged. An exception thrown by the target is returned
	 * in result.throwable rather than thrown; SET_FIELD has no branch and throws
	 * UnsupportedOperationException.
	 */
	private ProxyResult handlePassthrough(CallToken token) {
		ProxyResult result = new ProxyResult();
		try {
			switch (token.operation) {
			case METHOD_CALL: {
				Method method = resolveMethod(token);
				Object[] resolvedArgs = token.args
						.stream()
						.map(o -> resolve(o, false))
						.collect(Collectors.toList()).toArray();
				Object invocationResult = method.invoke(
						resolve(token.proxy, false), resolvedArgs);
				result.returnValue = resolve(invocationResult, true);
				break;
			}
			case GET_FIELD: {
				Field field = resolveField(token);
				Object invocationResult = field.get(resolve(token.proxy, false));
				result.returnValue = resolve(invocationResult, true);
				break;
			}
			case CONSTRUCTOR: {
				Constructor constructor = resolveConstructor(token);
				Object[] resolvedArgs = token.args
						.stream()
						.map(o -> resolve(o, false))
						.collect(Collectors.toList()).toArray();
				Object invocationResult = constructor.newInstance(resolvedArgs);
				result.returnValue = resolve(invocationResult, true);
				break;
			}
			default:
				throw new UnsupportedOperationException();
			}
		} catch (IllegalAccessException e) {
			throw new WrappedRuntimeException(e);
		} catch (IllegalArgumentException e) {
			throw new WrappedRuntimeException(e);
		} catch (InstantiationException e) {
			throw new WrappedRuntimeException(e);
		} catch (InvocationTargetException e) {
			result.throwable = e.getCause();
		}
		return result;
	}

	List<Packet> packetWriteBuffer = new ArrayList<>();

	/**
	 * Global call counter across streams: in RECORD the index given to the next packet, in REPLAY
	 * the number of packets replayed so far, which decides whose turn it is.
	 */
	int allStreamsIndex = 0;

	/**
	 * Timestamps are taken before the real call, then the call runs, then the packet is filled
	 * from the token and result.
	 */
	private ProxyResult handleRecord(CallToken token) {
		Packet packet = new Packet();
		packet.nanos = System.nanoTime();
		packet.time = System.currentTimeMillis();
		ProxyResult result = handlePassthrough(token);
		packet.streamName = getContextStreamName();
		PacketStream packetStream = packetStreams.get(packet.streamName);
		// index counts within one stream, allStreamsIndex across all; e.g. the third call on
		// stream "a" after 9 calls elsewhere gets index 2 and allStreamsIndex 11.
		packet.index = packetStream.packetIdx++;
		packet.allStreamsIndex = allStreamsIndex++;
		packet.argClassNames = token.argTypes.stream()
				.map(Class::getCanonicalName).collect(Collectors.toList());
		packet.args = token.args.stream().map(this::toSerializedObject)
				.collect(Collectors.toList());
		packet.operationName = token.operationName;
		packet.proxiedClassName = token.proxiedClass.getName();
		packet.proxyInstanceId = token.proxy == null ? -1
				: CommonUtils.iv(proxyId.get(token.proxy));
		packet.operation = token.operation;
		packet.returnValue = toSerializedObject(result.returnValue);
		packet.throwable = toSerializedObject(result.throwable);
		packet.threadName = Thread.currentThread().getName();
		packetWriteBuffer.add(packet);
		// Flushes after every 10,000th packet, counted after the increment above.
		if (allStreamsIndex % 10000 == 0) {
			flushPacketWriteBuffer();
		}
		// Decorators read the result from the token, so it is set first.
		token.result = result;
		callOperationDecorator(token);
		return result;
	}

	/**
	 * Returns the recorded result without calling the SDK; the stream's next packet must carry
	 * this call's operation name, otherwise the mismatch is printed and checkArgument throws.
	 */
	private ProxyResult handleReplay(CallToken token) {
		String streamName = getContextStreamName();
		PacketStream packetStream = packetStreams.get(streamName);
		// Blocks until this stream's next packet is globally due; packetIdx is advanced next to
		// consume it.
		Packet packet = waitForNextPacket0();
		packetStream.packetIdx++;
		if (!Objects.equals(packet.operationName, token.operationName)) {
			Ax.out("Issue with packet:\n%s \nexpected op: %s", packet,
					token.operationName);
		}
		Preconditions.checkArgument(Objects.equals(packet.operationName,
				token.operationName));
		ProxyResult result = new ProxyResult();
		result.returnValue = fromSerializedObject(packet.returnValue);
		result.throwable = (Throwable) fromSerializedObject(packet.throwable);
		// Reproduces the recorded gap between this packet and the stream's previous one: a
		// recorded gap of 5,300,000 ns with 1,000,000 ns since the previous replay leaves
		// 4,300,000 ns, so it sleeps 4 ms and spins out the rest.
		if (packetStream.lastPacket != null) {
			try {
				long recordNanos = packet.nanos - packetStream.lastPacket.nanos;
				long replayNanos = System.nanoTime()
						- packetStream.lastReplayNanos;
				if (replayNanos < recordNanos) {
					long waitNanos = recordNanos - replayNanos;
					long waitMillis = waitNanos / 1000000;
					if (waitMillis > 0) {
						Thread.sleep(waitMillis);
					}
					// spin for the remaining sub-millisecond interval
					do {
						replayNanos = System.nanoTime()
								- packetStream.lastReplayNanos;
						waitNanos = recordNanos - replayNanos;
					} while (waitNanos > 0);
				}
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				throw new WrappedRuntimeException(e);
			}
		}
		packetStream.lastPacket = packet;
		packetStream.lastReplayNanos = System.nanoTime();
		token.result = result;
		// Binds each object the program passed in to the id its recorded counterpart had, so later
		// lookups such as the close_file_hdf decorator find the handle's id.
		for (int idx = 0; idx < token.args.size(); idx++) {
			Object arg = token.args.get(idx);
			if (arg != null) {
				int proxyObjectId = packet.args.get(idx).id;
				if (proxyObjectId != -1) {
					proxyId.put(arg, proxyObjectId);
				}
			}
		}
		// The rebuilt return value already sits in idProxy under this id; storing it in proxyId
		// lets the create_file_hdf decorator key the path by it.
		if (result.returnValue != null) {
			int proxyObjectId = packet.returnValue.id;
			if (proxyObjectId != -1) {
				proxyId.put(result.returnValue, proxyObjectId);
			}
		}
		// Runs after the id bindings above, which decorators depend on; advancing allStreamsIndex
		// and notifyAll then wake threads waiting for the next turn.
		callOperationDecorator(token);
		allStreamsIndex++;
		notifyAll();
		return result;
	}

	/**
	 * Values never swapped for proxies: null, java.* classes, enums, and arrays, which must hold
	 * primitives or java.* types or checkArgument throws.
	 */
	private boolean isNonProxied(Object object) {
		if (object == null) {
			return true;
		}
		Class<? extends Object> clazz = object.getClass();
		if (clazz.isArray()) {
			Preconditions.checkArgument(clazz.getComponentType()
					.isPrimitive()
					|| clazz.getComponentType().getName().startsWith("java."));
			return true;
		}
		if (clazz.getName().startsWith("java.")) {
			return true;
		}
		if (clazz.isEnum()) {
			return true;
		}
		return false;
	}

	/**
	 * With resolveToProxy true a real SDK object is mapped to its proxy, one being created on
	 * first sight; with false a ClassProxy is mapped back to its real object, which must exist.
	 * Objects that already have an id, including objects rebuilt in replay, come back unchanged.
	 */
	private Object resolve(Object object, boolean resolveToProxy) {
		if (isNonProxied(object) || mode == Mode.PASSTHROUGH) {
			return object;
		}
		Class<? extends Object> clazz = object.getClass();
		if (resolveToProxy) {
			if (proxyId.containsKey(object)) {
				return object;
			}
			if (toProxy.containsKey(object)) {
				return toProxy.get(object);
			}
			// A generated proxy class is named after the real class plus "_" inside the ".gen"
			// package, whose folders name the SDK packages com.apdm(.swig). Ids follow creation
			// order, 0, 1, 2, and so on.
			String proxyClassName = Ax.format("%s.%s_", proxyPackageName,
					clazz.getName().replaceFirst("^com\\.zalrito\\.", "com.apdm."));
			Class proxyClass = ReflectionSupport.forName(proxyClassName);
			Object proxy = objenesis.newInstance(proxyClass);
			toProxy.put(object, proxy);
			fromProxy.put(proxy, object);
			proxyId.put(proxy, proxyId.size());
			return toProxy.get(object);
		} else {
			if (object instanceof ClassProxy) {
				Object from = fromProxy.get(object);
				Objects.requireNonNull(from);
				return from;
			} else {
				return object;
			}
		}
	}

	/**
	 * Picks the public constructor whose parameter types equal the token's list exactly; with no
	 * match get() throws NoSuchElementException.
	 */
	private Constructor resolveConstructor(CallToken token) {
		Supplier<Constructor> supplier = () -> (Constructor) Arrays.stream(
				token.proxiedClass.getConstructors())
				.filter(c -> Arrays.asList(c.getParameterTypes()).equals(
						token.argTypes)).findFirst().get();
		// The cache locks itself because PASSTHROUGH calls are not serialized.
		synchronized (proxiedArgslistConstructor) {
			return proxiedArgslistConstructor.ensure(supplier,
					token.proxiedClass, token.argTypes);
		}
	}

	/**
	 * getField finds only public fields, inherited ones included; failures are wrapped.
	 */
	private Field resolveField(CallToken token) {
		try {
			Field field = token.proxiedClass.getField(token.operationName);
			field.setAccessible(true);
			return field;
		} catch (Exception e) {
			throw new WrappedRuntimeException(e);
		}
	}

	/**
	 * Same exact-match rule as resolveConstructor, with the method name as an extra key so
	 * overloads differ by their type lists.
	 */
	private Method resolveMethod(CallToken token) {
		Supplier<Method> supplier = () -> (Method) Arrays
				.stream(token.proxiedClass.getMethods())
				.filter(m -> m.getName().equals(token.operationName))
				.filter(m -> Arrays.asList(m.getParameterTypes()).equals(
						token.argTypes)).findFirst().get();
		synchronized (proxiedNameArgslistMethod) {
			return proxiedNameArgslistMethod.ensure(supplier,
					token.proxiedClass, token.operationName, token.argTypes);
		}
	}

	/**
	 * Non-proxied values are stored as JSON with id -1; anything else is stored by the id of its
	 * proxy, which resolve creates if needed.
	 */
	Packet.SerializedObject toSerializedObject(Object o) {
		if (o == null) {
			return null;
		}
		Packet.SerializedObject serializedObject = new Packet.SerializedObject();
		serializedObject.className = o.getClass().getName();
		if (isNonProxied(o)) {
			serializedObject.serializedJson = JacksonUtils.serialize(o);
		} else {
			Object resolved = resolve(o, true);
			serializedObject.id = proxyId.get(resolved);
		}
		return serializedObject;
	}

	/**
	 * The packet is read, not consumed. The thread waits on this instance until allStreamsIndex
	 * reaches the packet's recorded global index, so streams interleave exactly as recorded; if
	 * the counter is already past it, checkState throws.
	 */
	private Packet waitForNextPacket0() {
		switch (mode) {
		case REPLAY:
			synchronized (this) {
				String streamName = getContextStreamName();
				PacketStream packetStream = packetStreams.get(streamName);
				Packet packet = packetStream.packetBuffer
						.get(packetStream.packetIdx);
				boolean publishedWaitMessage = false;
				while (packet.allStreamsIndex != allStreamsIndex) {
					Preconditions.checkState(packet.allStreamsIndex > allStreamsIndex);
					try {
						if (!publishedWaitMessage) {
							Log.getInstance()
									.logDebug(
											Ax.format(
													"Waiting stream/packet '%s'/%s  - current: %s",
													streamName,
													packet.allStreamsIndex,
													allStreamsIndex));
						}
						// Logged once per wait rather than on every wake-up.
						publishedWaitMessage = true;
						wait();
						if (packet.allStreamsIndex == allStreamsIndex) {
							Log.getInstance().logDebug(
									Ax.format("Exited wait for packet %s",
											allStreamsIndex));
							Thread.sleep(50);
						}
					} catch (InterruptedException e) {
						Thread.currentThread().interrupt();
						throw new WrappedRuntimeException(e);
					}
				}
				return packet;
			}
		default:
			return null;
		}
	}

	/**
	 * Wraps reflection failures in WrappedRuntimeException; forName maps null to null.
	 */
	private static class ReflectionSupport {
		public static <T> Class<T> forName(String fqn) {
			try {
				return fqn == null ? null : (Class<T>) Class.forName(fqn);
			} catch (Exception e) {
				throw new WrappedRuntimeException(e);
			}
		}

		public static <T> T newInstance(Class<T> clazz) {
			try {
				return objenesis.newInstance(clazz);
			} catch (Exception e) {
				throw new WrappedRuntimeException(e);
			}
		}
	}

	/**
	 * packetIdx is the next packet index to assign in RECORD or to consume in REPLAY; lastPacket
	 * and lastReplayNanos hold the previous replayed packet and when it ran, for pacing.
	 */
	static class PacketStream {
		String name;

		int packetIdx;

		Packet lastPacket;

		long lastReplayNanos;

		List<Packet> packetBuffer = new ArrayList<>();

		PacketStream(String name) {
			this.name = name;
		}
	}

	/**
	 * One recorded call, serialized with Jackson through its public fields.
	 */
	public static class Packet {
		public String streamName;

		public String threadName;

		public String stackTrace;

		public Operation operation;

		public int index;

		public int allStreamsIndex;

		public long time;

		public long nanos;

		/**
		 * -1 for static calls, which have no proxy instance.
		 */
		public long proxyInstanceId = -1;

		public String operationName;

		public String proxiedClassName;

		public SerializedObject returnValue;

		public SerializedObject throwable;

		public List<String> argClassNames;

		public List<SerializedObject> args;

		/**
		 * Keeps only the simple class name, e.g. x.y.Z becomes Z.
		 */
		@Override
		public String toString() {
			return Ax.format("%s; %s/%s - %s :: %s.%s (%s)", streamName, index,
					allStreamsIndex, operation,
					proxiedClassName.replaceFirst(".+\\.", ""), operationName,
					proxyInstanceId == -1 ? "(static)" : "(instance)");
		}

		/**
		 * id -1 means serializedJson holds the value; any other id refers to a proxy and
		 * serializedJson stays unset.
		 */
		public static class SerializedObject {
			public String serializedJson;

			public String className;

			public int id = -1;
		}
	}

	public enum Operation {
		METHOD_CALL, GET_FIELD, SET_FIELD, CONSTRUCTOR;
	}

	public enum Mode {
		PASSTHROUGH, RECORD, REPLAY;
	}

	/**
	 * One call in flight; result is set before decorators run.
	 */
	class CallToken {
		Class proxiedClass;

		Object proxy;

		String operationName;

		List<Class> argTypes;

		List<?> args;

		Operation operation;

		ProxyResult result;

		public CallToken(Class proxiedClass, Object proxy, String methodName,
				Operation operation, List<Class> argTypes, List<?> args) {
			this.proxiedClass = proxiedClass;
			this.proxy = proxy;
			this.operationName = methodName;
			this.operation = operation;
			this.argTypes = argTypes;
			this.args = args;
		}

		@Override
		public String toString() {
			return Ax.format("%s :: %s.%s (%s)", operation,
					proxiedClass.getSimpleName(), operationName,
					proxy == null ? "(static)" : "(instance)");
		}
	}

	/**
	 * After apdm_close_file_hdf, copies the file for the closed handle (first argument): in RECORD
	 * from the path given at creation into the recording folder, in REPLAY back to that path;
	 * handle id 7 uses apdm_close_file_hdf_7.hdf in the folder.
	 */
	public static class OperationDecorator_apdm__apdm_close_file_hdf
			extends OperationDecorator {
		@Override
		protected void afterOperation(CallToken token) {
			switch (instance.mode) {
			case RECORD:
			case REPLAY:
				SWIGTYPE_p_hid_t handle = (SWIGTYPE_p_hid_t) token.args.get(0);
				int handleId = instance.proxyId.get(handle);
				String replayFolderFileName = Ax.format(
						"%s/apdm_close_file_hdf_%s.hdf", instance.folder.getPath(), handleId);
				String saveFolderFileName = instance.handleIdHdfPath
						.get(handleId);
				try {
					switch (instance.mode) {
					case RECORD:
						SEUtilities.copyFile(new File(saveFolderFileName),new File(replayFolderFileName));
						break;
					case REPLAY:
						SEUtilities.copyFile(new File(replayFolderFileName),new File(saveFolderFileName));
						break;
					default:
						throw new UnsupportedOperationException();
					}
				} catch (Exception e) {
					throw new WrappedRuntimeException(e);
				}
			}
		}

		@Override
		public Class proxyClass() {
			return apdm.class;
		}

		@Override
		public String staticMethodName() {
			return "apdm_close_file_hdf";
		}
	}

	/**
	 * After apdm_create_file_hdf, stores the first argument, the file path, under the id of the
	 * returned handle for the close decorator.
	 */
	public static class OperationDecorator_apdm__apdm_create_file_hdf
			extends OperationDecorator {
		@Override
		protected void afterOperation(CallToken token) {
			switch (instance.mode) {
			case RECORD:
			case REPLAY:
				instance.handleIdHdfPath.put(
						instance.proxyId.get(token.result.returnValue),
						(String) token.args.get(0));
			}
		}

		@Override
		public Class proxyClass() {
			return apdm.class;
		}

		@Override
		public String staticMethodName() {
			return "apdm_create_file_hdf";
		}
	}

	/**
	 * Hook run after one static method of one class, chosen by proxyClass and staticMethodName.
	 */
	public abstract static class OperationDecorator {
		protected abstract void afterOperation(CallToken token);

		public abstract Class proxyClass();

		public abstract String staticMethodName();
	}
}
