/*
 * Loads the torvania.hornet Clojure namespace the first time the JVM initializes this class. The
 * static block fills the public static fields through __init0 and then __init1, pushes namespace
 * and class-loader thread bindings, runs load, and pops those bindings even when load fails. Those
 * fields are the only state shared between the methods: the two init methods write them and load
 * reads them, so load must never run before both have finished. load binds var roots to function
 * objects, class-name strings and an atom. It also registers one protocol and extends several
 * HornetQ client and server types with protocol methods.
 */
package torvania;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * This class initializes the torvania.hornet namespace. Its static initializer interns every var
 * and builds its metadata (through __init0 and __init1), then runs load() to bind the var roots in
 * dependency order.
 */
public class hornet__init
{
/**
 * Resolved to clojure.core/in-ns. load calls its root with nsSymbol, so the rest of loading runs
 * with torvania.hornet as the current namespace.
 */
public static Var inNsVar;
/**
 * Namespace name symbol with an empty metadata map. load passes it to in-ns and also compares it
 * with clojureCoreSymbol to decide whether the transaction step runs.
 */
public static AFn nsSymbol;
public static AFn clojureCoreSymbol;
/**
 * load writes this var with Var.set, which succeeds only while the current thread has a binding
 * for it. The bindings pushed by the static block before load provide that binding.
 */
public static Var warnOnReflectionVar;
/**
 * Its root becomes an atom in load, so callers read and swap its contents rather than rebinding
 * the var.
 */
public static Var workDirVar;
public static Keyword columnKeyword;
public static Object intOne;
public static AFn workDirMeta;
public static Var atomVar;
public static Var nettyConnectorFactoryVar;
public static AFn nettyConnectorFactoryMeta;
public static Var nettyAcceptorFactoryVar;
public static AFn nettyAcceptorFactoryMeta;
public static Var inVmConnectorFactoryVar;
public static AFn inVmConnectorFactoryMeta;
public static Var inVmAcceptorFactoryVar;
public static AFn inVmAcceptorFactoryMeta;
public static Var createTransportVar;
public static Keyword arglistsKeyword;
/**
 * Each field ending in Arglists holds the same argument-list shape that also appears under
 * :arglists inside the matching field ending in Meta. load attaches only the Meta map to the var.
 */
public static Object createTransportArglists;
public static Keyword privateKeyword;
public static Keyword tagKeyword;
public static Object transportConfigurationClass;
public static AFn createTransportMeta;
public static Var createAcceptorVar;
public static Object createAcceptorArglists;
public static AFn createAcceptorMeta;
public static Var createConnectorVar;
public static Object createConnectorArglists;
public static AFn createConnectorMeta;
public static Var remoteIpsVar;
public static Object remoteIpsArglists;
public static AFn remoteIpsMeta;
public static Var createSecurityManagerVar;
public static Object createSecurityManagerArglists;
public static Object securityManagerClass;
public static AFn createSecurityManagerMeta;
public static Var createConfigurationVar;
public static Object createConfigurationArglists;
public static AFn createConfigurationMeta;
public static Var startServerVar;
public static Object startServerArglists;
public static Object hornetQServerClass;
public static AFn startServerMeta;
public static Var alterMetaVar;
public static Var hornetImplVar;
public static Var assocVar;
public static Keyword docKeyword;
public static Var assertSameProtocolVar;
/**
 * One-element list of the start-session* symbol, whose metadata holds the arglists ([_ creds
 * args]). load passes it to assert-same-protocol before redefining the HornetImpl protocol.
 */
public static ISeq startSessionSpecs;
public static Var alterVarRootVar;
public static Var mergeVar;
public static Keyword onKeyword;
public static AFn hornetImplSymbol;
public static Keyword onInterfaceKeyword;
public static Object hornetImplClass;
/**
 * Protocol base map {:on torvania.hornet.HornetImpl, :on-interface <HornetImpl class>}. load
 * associates :sigs, :var, :method-map and :method-builders into it and merges the result into the
 * HornetImpl var's root.
 */
public static AFn hornetImplProtocolMap;
public static Keyword sigsKeyword;
public static AFn sigsMap;
public static Keyword varKeyword;
public static Keyword methodMapKeyword;
public static Keyword startSessionKeyword;
/**
 * Maps the protocol method keyword :start-session* to itself, so the extend keyword and the
 * interface method name are the same.
 */
public static AFn methodMapMap;
public static Keyword methodBuildersKeyword;
public static Var internVar;
public static Var nsVar;
public static Var withMetaVar;
public static AFn startSessionSymbol;
public static AFn startSessionSigMap;
public static Keyword protocolKeyword;
public static Var resetMethodsVar;
public static AFn hornetImplNameSymbol;
public static Var startSessionVar;
public static Object startSessionArglists;
public static AFn startSessionMeta;
public static Var wrapAsFailureListenerVar;
public static Object wrapAsFailureListenerArglists;
public static AFn wrapAsFailureListenerMeta;
public static Var createSessionFactoryVar;
public static Object createSessionFactoryArglists;
public static Object sessionFactoryBundleClass;
public static AFn createSessionFactoryMeta;
public static Var extendVar;
public static Object serverLocatorClass;
public static Var asyncShutdownVar;
public static Keyword asyncShutdownKeyword;
public static Object clientSessionClass;
public static Object clientConsumerClass;
public static Object clientSessionFactoryClass;
public static Object clientProducerClass;
public static Var createTemporaryQueueVar;
public static Object createTemporaryQueueArglists;
public static AFn createTemporaryQueueMeta;
public static Var deleteQueueVar;
public static Object deleteQueueArglists;
public static AFn deleteQueueMeta;
public static Var createProducerVar;
public static Object createProducerArglists;
public static AFn createProducerMeta;
public static Var createConsumerVar;
public static Object createConsumerArglists;
public static AFn createConsumerMeta;
public static Var blockingConsumerVar;
public static Keyword takeKeyword;
public static Var setHandlerVar;
public static Object setHandlerArglists;
public static AFn setHandlerMeta;
public static Var createMessageVar;
public static Object createMessageArglists;
public static Object clientMessageClass;
public static AFn createMessageMeta;
public static Var outputStreamVar;
public static Object outputStreamArglists;
public static AFn outputStreamMeta;
public static Var inputStreamVar;
public static Object inputStreamArglists;
public static AFn inputStreamMeta;
public static Var createFressianMessageVar;
public static Object createFressianMessageArglists;
public static AFn createFressianMessageMeta;
public static Var createSerializerVar;
public static Object createSerializerArglists;
public static AFn createSerializerMeta;
public static Var createDeserializerVar;
public static Object createDeserializerArglists;
public static AFn createDeserializerMeta;
public static Var readBatchVar;
public static Object readBatchArglists;
public static AFn readBatchMeta;
public static Var fressianProducerVar;
public static Object fressianProducerArglists;
public static AFn fressianProducerMeta;
public static Var createRpcClientVar;
public static Object createRpcClientArglists;
public static AFn createRpcClientMeta;
public static Var createRpcServerVar;
public static Object createRpcServerArglists;
public static AFn createRpcServerMeta;
public static Var rpcRequestVar;
public static Object rpcRequestArglists;
public static AFn rpcRequestMeta;
public static Var addAddressSettingsVar;
public static Object addAddressSettingsArglists;
public static AFn addAddressSettingsMeta;

/**
 * Runs with the thread bindings pushed by the static block. It must run after __init0 and __init1,
 * because every field it reads is null until they have run. Each var gets its metadata map first
 * and its root value second. Protocol registration and the extend calls come in between, so every
 * step sees only the vars bound before it.
 */
public static void load(){
((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
(new hornet$loading__4910__auto__()).invoke();
// The two symbols name different namespaces ("torvania.hornet" against "clojure.core"), so this
// branch always runs. Any exception from the transaction body is rethrown unchecked through
// Util.sneakyThrow instead of being declared.
if(!nsSymbol.equals(clojureCoreSymbol))
{try
{LockingTransaction.runInTransaction(new hornet$fn__5854());}
catch(Exception e$)
{throw Util.sneakyThrow(e$);}
}
// Turns on reflection warnings only for the thread-local binding. The binding is popped in the
// static block's finally, so the global root of *warn-on-reflection* is not changed.
warnOnReflectionVar.set(Boolean.TRUE);
// setMeta replaces the var's whole metadata map, here with {:column 1}. That is why metadata is
// set before the root and not merged.
workDirVar.setMeta((IPersistentMap)workDirMeta);
// The root is whatever clojure.core/atom returns for the string "tmp/hornet", so the directory
// path is held in a mutable atom rather than as a plain string.
workDirVar.bindRoot(((IFn)atomVar.getRawRoot()).invoke("tmp/hornet"));
nettyConnectorFactoryVar.setMeta((IPersistentMap)nettyConnectorFactoryMeta);
// This root and the next three are bound to fully qualified class-name strings, not Class objects,
// so binding them does not load the netty or in-VM factory classes.
nettyConnectorFactoryVar.bindRoot("org.hornetq.core.remoting.impl.netty.NettyConnectorFactory");
nettyAcceptorFactoryVar.setMeta((IPersistentMap)nettyAcceptorFactoryMeta);
nettyAcceptorFactoryVar.bindRoot("org.hornetq.core.remoting.impl.netty.NettyAcceptorFactory");
inVmConnectorFactoryVar.setMeta((IPersistentMap)inVmConnectorFactoryMeta);
inVmConnectorFactoryVar.bindRoot("org.hornetq.core.remoting.impl.invm.InVMConnectorFactory");
inVmAcceptorFactoryVar.setMeta((IPersistentMap)inVmAcceptorFactoryMeta);
inVmAcceptorFactoryVar.bindRoot("org.hornetq.core.remoting.impl.invm.InVMAcceptorFactory");
createTransportVar.setMeta((IPersistentMap)createTransportMeta);
// Each function var from here on is bound to a new instance of its function class. Its metadata,
// including any :private flag and :tag type hint, is attached just before.
createTransportVar.bindRoot(new hornet$create_transport());
createAcceptorVar.setMeta((IPersistentMap)createAcceptorMeta);
createAcceptorVar.bindRoot(new hornet$create_acceptor());
createConnectorVar.setMeta((IPersistentMap)createConnectorMeta);
createConnectorVar.bindRoot(new hornet$create_connector());
// remote-ips' metadata has no :tag, unlike the transport helpers above it. Its server argument
// carries the symbol HornetQServer as a hint.
remoteIpsVar.setMeta((IPersistentMap)remoteIpsMeta);
remoteIpsVar.bindRoot(new hornet$remote_ips());
createSecurityManagerVar.setMeta((IPersistentMap)createSecurityManagerMeta);
createSecurityManagerVar.bindRoot(new hornet$create_security_manager());
createConfigurationVar.setMeta((IPersistentMap)createConfigurationMeta);
createConfigurationVar.bindRoot(new hornet$create_configuration());
startServerVar.setMeta((IPersistentMap)startServerMeta);
// start-server is bound before the unnamed function after it runs and before the HornetImpl
// protocol is set up, so neither step can see vars bound later in load.
startServerVar.bindRoot(new hornet$start_server());
(new hornet$fn__5883()).invoke();
((IFn)alterMetaVar.getRawRoot()).invoke(hornetImplVar,assocVar.getRawRoot(),docKeyword,null);
// The previous call sets :doc to nil in the HornetImpl var's metadata. This call checks the
// start-session* spec against any existing protocol of that name. The next two calls then merge
// the protocol map into the var's root, with a :method-builders entry keyed by a start-session*
// var interned in *ns*, and reset the protocol's method cache from that root. All three steps read
// hornetImplVar, so their order must stay.
assertSameProtocolVar.invoke(hornetImplVar,startSessionSpecs);
((IFn)alterVarRootVar.getRawRoot()).invoke(hornetImplVar,mergeVar.getRawRoot(),((IFn)assocVar.getRawRoot()).invoke(hornetImplProtocolMap,sigsKeyword,sigsMap,varKeyword,hornetImplVar,methodMapKeyword,methodMapMap,methodBuildersKeyword,RT.mapUniqueKeys(new Object[]{((IFn)internVar.getRawRoot()).invoke(nsVar.get(),((IFn)withMetaVar.getRawRoot()).invoke(startSessionSymbol,((IFn)mergeVar.getRawRoot()).invoke(startSessionSigMap,RT.mapUniqueKeys(new Object[]{protocolKeyword,hornetImplVar})))),new hornet$fn__5886()})));
((IFn)resetMethodsVar.getRawRoot()).invoke(hornetImplVar.getRawRoot());
// start-session is bound only after the HornetImpl protocol and its start-session* var exist in
// the namespace.
startSessionVar.setMeta((IPersistentMap)startSessionMeta);
startSessionVar.bindRoot(new hornet$start_session());
// wrap-as-failure-listener carries :private true in its metadata, so it cannot be referred to from
// other namespaces.
wrapAsFailureListenerVar.setMeta((IPersistentMap)wrapAsFailureListenerMeta);
wrapAsFailureListenerVar.bindRoot(new hornet$wrap_as_failure_listener());
(new hornet$fn__5906()).invoke();
// The :tag for create-session-factory is the SessionFactoryBundle class object loaded by __init0,
// so that class has to be loadable or the whole static initialization fails.
createSessionFactoryVar.setMeta((IPersistentMap)createSessionFactoryMeta);
createSessionFactoryVar.bindRoot(new hornet$create_session_factory());
((IFn)extendVar.getRawRoot()).invoke(serverLocatorClass,asyncShutdownVar.getRawRoot(),RT.mapUniqueKeys(new Object[]{asyncShutdownKeyword,new hornet$fn__5929()}));
((IFn)extendVar.getRawRoot()).invoke(hornetQServerClass,asyncShutdownVar.getRawRoot(),RT.mapUniqueKeys(new Object[]{asyncShutdownKeyword,new hornet$fn__5931()}));
((IFn)extendVar.getRawRoot()).invoke(clientSessionClass,asyncShutdownVar.getRawRoot(),RT.mapUniqueKeys(new Object[]{asyncShutdownKeyword,new hornet$fn__5933()}));
((IFn)extendVar.getRawRoot()).invoke(clientConsumerClass,asyncShutdownVar.getRawRoot(),RT.mapUniqueKeys(new Object[]{asyncShutdownKeyword,new hornet$fn__5935()}));
((IFn)extendVar.getRawRoot()).invoke(clientSessionFactoryClass,asyncShutdownVar.getRawRoot(),RT.mapUniqueKeys(new Object[]{asyncShutdownKeyword,new hornet$fn__5937()}));
((IFn)extendVar.getRawRoot()).invoke(clientProducerClass,asyncShutdownVar.getRawRoot(),RT.mapUniqueKeys(new Object[]{asyncShutdownKeyword,new hornet$fn__5939()}));
// The six extend calls above attach :async-shutdown implementations for
// torvania.common/AsyncShutdown to ServerLocator, HornetQServer, ClientSession, ClientConsumer,
// ClientSessionFactory and ClientProducer. Each call reads AsyncShutdown's root at that moment, so
// that var must already hold its protocol when load reaches them.
createTemporaryQueueVar.setMeta((IPersistentMap)createTemporaryQueueMeta);
createTemporaryQueueVar.bindRoot(new hornet$create_temporary_queue());
deleteQueueVar.setMeta((IPersistentMap)deleteQueueMeta);
deleteQueueVar.bindRoot(new hornet$delete_queue());
createProducerVar.setMeta((IPersistentMap)createProducerMeta);
createProducerVar.bindRoot(new hornet$create_producer());
createConsumerVar.setMeta((IPersistentMap)createConsumerMeta);
createConsumerVar.bindRoot(new hornet$create_consumer());
((IFn)extendVar.getRawRoot()).invoke(clientConsumerClass,blockingConsumerVar.getRawRoot(),RT.mapUniqueKeys(new Object[]{takeKeyword,new hornet$fn__5947()}));
// The extend call above gives ClientConsumer a :take implementation of
// torvania.queue/BlockingConsumer, reading that var's root at this point in the same way.
setHandlerVar.setMeta((IPersistentMap)setHandlerMeta);
setHandlerVar.bindRoot(new hornet$set_handler());
// create-message has three arities in its metadata: (session durable), (session message-type
// durable) and (session message-type durable expiration timestamp priority). Its :tag is the
// ClientMessage class.
createMessageVar.setMeta((IPersistentMap)createMessageMeta);
createMessageVar.bindRoot(new hornet$create_message());
outputStreamVar.setMeta((IPersistentMap)outputStreamMeta);
outputStreamVar.bindRoot(new hornet$output_stream());
inputStreamVar.setMeta((IPersistentMap)inputStreamMeta);
inputStreamVar.bindRoot(new hornet$input_stream());
createFressianMessageVar.setMeta((IPersistentMap)createFressianMessageMeta);
createFressianMessageVar.bindRoot(new hornet$create_fressian_message());
createSerializerVar.setMeta((IPersistentMap)createSerializerMeta);
createSerializerVar.bindRoot(new hornet$create_serializer());
createDeserializerVar.setMeta((IPersistentMap)createDeserializerMeta);
createDeserializerVar.bindRoot(new hornet$create_deserializer());
readBatchVar.setMeta((IPersistentMap)readBatchMeta);
readBatchVar.bindRoot(new hornet$read_batch());
fressianProducerVar.setMeta((IPersistentMap)fressianProducerMeta);
fressianProducerVar.bindRoot(new hornet$fressian_producer());
(new hornet$fn__5970()).invoke();
// An unnamed function runs just before this binding, after fressian-producer is bound. A second
// one runs after create-rpc-client is bound. Moving either across these bindings changes which
// vars they can see.
createRpcClientVar.setMeta((IPersistentMap)createRpcClientMeta);
createRpcClientVar.bindRoot(new hornet$create_rpc_client());
(new hornet$fn__6009()).invoke();
// create-rpc-server and rpc-request are bound last except for add-address-settings, after both
// unnamed functions around create-rpc-client have run.
createRpcServerVar.setMeta((IPersistentMap)createRpcServerMeta);
createRpcServerVar.bindRoot(new hornet$create_rpc_server());
rpcRequestVar.setMeta((IPersistentMap)rpcRequestMeta);
rpcRequestVar.bindRoot(new hornet$rpc_request());
// This is the last root bound. Once load returns, every var interned by __init0 and __init1 that
// load touches has its metadata and root.
addAddressSettingsVar.setMeta((IPersistentMap)addAddressSettingsMeta);
addAddressSettingsVar.bindRoot(new hornet$add_address_settings());
}
static {
// Any Throwable from field setup, binding push or load reaches the catch below and is rethrown
// unchanged through sneakyThrow. Thrown from a static initializer, a non-Error surfaces as
// ExceptionInInitializerError.
try
{
// __init0 must run before __init1 only by convention. The two fill disjoint sets of fields, but
// both must finish before load, which reads fields from each.
__init0();
__init1();
// Looks up this same class, which is allowed during its own initialization on the same thread, and
// pushes bindings for the namespace and this class's loader. The inner finally pops them whether
// or not load succeeds.
clojure.lang.Compiler.pushNSandLoader(Class.forName("torvania.hornet__init").getClassLoader());
try
{
// Runs only after all fields are set and the bindings are pushed. The Var.set on
// *warn-on-reflection* inside it depends on those bindings.
load();
}
finally
{Var.popThreadBindings();}

}
catch(Throwable t$)
{throw Util.sneakyThrow(t$);}

}
/**
 * Interns the vars, keywords, symbols and metadata maps for everything up to create-consumer's
 * var. RT.var creates a var if its namespace and name are not yet interned, including vars in
 * other namespaces such as torvania.common.
 */
public static void __init0(){
// A missing class on any Class.forName call here throws ClassNotFoundException, which the catch
// below rethrows unchecked and which aborts loading of the namespace.
try
{inNsVar = (Var)RT.var("clojure.core","in-ns");
// The symbol has no namespace part, only the name, and its metadata is a fresh empty map.
nsSymbol = (AFn)Symbol.intern(null,"torvania.hornet").withMeta((IPersistentMap)((AFn)RT.map(new Object[0])));
clojureCoreSymbol = (AFn)Symbol.intern(null,"clojure.core");
// Only the var is looked up here. Its value is changed later in load through Var.set under the
// pushed thread binding.
warnOnReflectionVar = (Var)RT.var("clojure.core","*warn-on-reflection*");
workDirVar = (Var)RT.var("torvania.hornet","work-dir");
columnKeyword = (Keyword)RT.keyword(null,"column");
intOne = 1;
// Each metadata map is built by its own RT.map call, so every var gets a separate map instance.
// Here the map is {:column 1}.
workDirMeta = (AFn)RT.map(new Object[]{RT.keyword(null,"column"),1});
atomVar = (Var)RT.var("clojure.core","atom");
nettyConnectorFactoryVar = (Var)RT.var("torvania.hornet","netty-connector-factory");
nettyConnectorFactoryMeta = (AFn)RT.map(new Object[]{RT.keyword(null,"column"),1});
nettyAcceptorFactoryVar = (Var)RT.var("torvania.hornet","netty-acceptor-factory");
nettyAcceptorFactoryMeta = (AFn)RT.map(new Object[]{RT.keyword(null,"column"),1});
inVmConnectorFactoryVar = (Var)RT.var("torvania.hornet","in-vm-connector-factory");
inVmConnectorFactoryMeta = (AFn)RT.map(new Object[]{RT.keyword(null,"column"),1});
inVmAcceptorFactoryVar = (Var)RT.var("torvania.hornet","in-vm-acceptor-factory");
inVmAcceptorFactoryMeta = (AFn)RT.map(new Object[]{RT.keyword(null,"column"),1});
createTransportVar = (Var)RT.var("torvania.hornet","create-transport");
arglistsKeyword = (Keyword)RT.keyword(null,"arglists");
// A list holding one vector [factory & transport-opts], meaning a fixed factory argument followed
// by any number of option arguments collected into a seq.
createTransportArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null,"factory"),Symbol.intern(null,"&"),Symbol.intern(null,"transport-opts")})}));
privateKeyword = (Keyword)RT.keyword(null,"private");
tagKeyword = (Keyword)RT.keyword(null,"tag");
// Class.forName loads and initializes the HornetQ TransportConfiguration class here. The Class
// object is then used as a :tag so callers of the tagged vars can avoid reflection.
transportConfigurationClass = Class.forName("org.hornetq.api.core.TransportConfiguration");
// Metadata for create-transport: its arglists, {:column 1}, :private true and :tag
// TransportConfiguration. It is the only transport helper marked private.
createTransportMeta = (AFn)RT.map(new Object[]{RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null,"factory"),Symbol.intern(null,"&"),Symbol.intern(null,"transport-opts")})})),RT.keyword(null,"column"),1,RT.keyword(null,"private"),Boolean.TRUE,RT.keyword(null,"tag"),Class.forName("org.hornetq.api.core.TransportConfiguration")});
createAcceptorVar = (Var)RT.var("torvania.hornet","create-acceptor");
createAcceptorArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null,"acceptor-class-name"),Symbol.intern(null,"&"),Symbol.intern(null,"kvs")})}));
createAcceptorMeta = (AFn)RT.map(new Object[]{RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null,"acceptor-class-name"),Symbol.intern(null,"&"),Symbol.intern(null,"kvs")})})),RT.keyword(null,"column"),1,RT.keyword(null,"tag"),Class.forName("org.hornetq.api.core.TransportConfiguration")});
createConnectorVar = (Var)RT.var("torvania.hornet","create-connector");
createConnectorArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null,"connector-class-name"),Symbol.intern(null,"&"),Symbol.intern(null,"kvs")})}));
createConnectorMeta = (AFn)RT.map(new Object[]{RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null,"connector-class-name"),Symbol.intern(null,"&"),Symbol.intern(null,"kvs")})})),RT.keyword(null,"column"),1,RT.keyword(null,"tag"),Class.forName("org.hornetq.api.core.TransportConfiguration")});
remoteIpsVar = (Var)RT.var("torvania.hornet","remote-ips");
// The server parameter carries {:tag HornetQServer} as a symbol, not a Class, so the hint names
// the type without this code loading it.
remoteIpsArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{((IObj)Symbol.intern(null,"server")).withMeta((IPersistentMap)((AFn)RT.map(new Object[]{RT.keyword(null,"tag"),Symbol.intern(null,"HornetQServer")})))})}));
remoteIpsMeta = (AFn)RT.map(new Object[]{RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{((IObj)Symbol.intern(null,"server")).withMeta((IPersistentMap)((AFn)RT.map(new Object[]{RT.keyword(null,"tag"),Symbol.intern(null,"HornetQServer")})))})})),RT.keyword(null,"column"),1});
createSecurityManagerVar = (Var)RT.var("torvania.hornet","create-security-manager");
createSecurityManagerArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null,"server-ref"),Symbol.intern(null,"endpoint"),Symbol.intern(null,"n")})}));
securityManagerClass = Class.forName("org.hornetq.spi.core.security.HornetQSecurityManager");
createSecurityManagerMeta = (AFn)RT.map(new Object[]{RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null,"server-ref"),Symbol.intern(null,"endpoint"),Symbol.intern(null,"n")})})),RT.keyword(null,"column"),1,RT.keyword(null,"tag"),Class.forName("org.hornetq.spi.core.security.HornetQSecurityManager")});
createConfigurationVar = (Var)RT.var("torvania.hornet","create-configuration");
// The :tag ConfigurationImpl sits on the argument vector itself, not on the var metadata. It
// therefore types the return value of that arity, and the var carries no :tag of its own.
createConfigurationArglists = PersistentList.create(Arrays.asList(new Object[]{((IObj)RT.vector(new Object[]{Symbol.intern(null,"host"),Symbol.intern(null,"port"),Symbol.intern(null,"encrypt-channel")})).withMeta((IPersistentMap)((AFn)RT.map(new Object[]{RT.keyword(null,"tag"),Symbol.intern(null,"ConfigurationImpl")})))}));
createConfigurationMeta = (AFn)RT.map(new Object[]{RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{((IObj)RT.vector(new Object[]{Symbol.intern(null,"host"),Symbol.intern(null,"port"),Symbol.intern(null,"encrypt-channel")})).withMeta((IPersistentMap)((AFn)RT.map(new Object[]{RT.keyword(null,"tag"),Symbol.intern(null,"ConfigurationImpl")})))})),RT.keyword(null,"column"),1});
startServerVar = (Var)RT.var("torvania.hornet","start-server");
// The first parameter is destructured as a map: it takes :port, :host and :encrypt-channel and
// keeps the whole map as endpoint. Missing port defaults to 8444 and missing host to the given
// string, while encrypt-channel has no default, so it is nil when absent. The second parameter is
// n.
startServerArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{RT.map(new Object[]{RT.keyword(null,"keys"),RT.vector(new Object[]{Symbol.intern(null,"port"),Symbol.intern(null,"host"),Symbol.intern(null,"encrypt-channel")}),RT.keyword(null,"as"),Symbol.intern(null,"endpoint"),RT.keyword(null,"or"),RT.map(new Object[]{Symbol.intern(null,"port"),8444L,Symbol.intern(null,"host"),"0.0.0.0"})}),Symbol.intern(null,"n")})}));
hornetQServerClass = Class.forName("org.hornetq.core.server.HornetQServer");
startServerMeta = (AFn)RT.map(new Object[]{RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{RT.map(new Object[]{RT.keyword(null,"keys"),RT.vector(new Object[]{Symbol.intern(null,"port"),Symbol.intern(null,"host"),Symbol.intern(null,"encrypt-channel")}),RT.keyword(null,"as"),Symbol.intern(null,"endpoint"),RT.keyword(null,"or"),RT.map(new Object[]{Symbol.intern(null,"port"),8444L,Symbol.intern(null,"host"),"0.0.0.0"})}),Symbol.intern(null,"n")})})),RT.keyword(null,"column"),1,RT.keyword(null,"tag"),Class.forName("org.hornetq.core.server.HornetQServer")});
alterMetaVar = (Var)RT.var("clojure.core","alter-meta!");
hornetImplVar = (Var)RT.var("torvania.hornet","HornetImpl");
assocVar = (Var)RT.var("clojure.core","assoc");
docKeyword = (Keyword)RT.keyword(null,"doc");
assertSameProtocolVar = (Var)RT.var("clojure.core","assert-same-protocol");
// The spec's arglists ([_ creds args]) gives start-session* exactly three parameters, the first
// being the protocol target.
startSessionSpecs = ((ISeq)PersistentList.create(Arrays.asList(new Object[]{((IObj)Symbol.intern(null,"start-session*")).withMeta((IPersistentMap)((AFn)RT.map(new Object[]{RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null,"_"),Symbol.intern(null,"creds"),Symbol.intern(null,"args")})}))})))})));
alterVarRootVar = (Var)RT.var("clojure.core","alter-var-root");
mergeVar = (Var)RT.var("clojure.core","merge");
onKeyword = (Keyword)RT.keyword(null,"on");
hornetImplSymbol = (AFn)Symbol.intern(null,"torvania.hornet.HornetImpl");
onInterfaceKeyword = (Keyword)RT.keyword(null,"on-interface");
hornetImplClass = Class.forName("torvania.hornet.HornetImpl");
// :on is the fully qualified symbol and :on-interface the loaded class. Class.forName here
// requires the torvania.hornet.HornetImpl interface to exist before this namespace finishes
// loading.
hornetImplProtocolMap = (AFn)RT.map(new Object[]{RT.keyword(null,"on"),Symbol.intern(null,"torvania.hornet.HornetImpl"),RT.keyword(null,"on-interface"),Class.forName("torvania.hornet.HornetImpl")});
sigsKeyword = (Keyword)RT.keyword(null,"sigs");
// Maps :start-session* to {:doc nil, :arglists ([_ creds args]), :name start-session*}, the same
// signature data carried by startSessionSpecs.
sigsMap = (AFn)RT.map(new Object[]{RT.keyword(null,"start-session*"),RT.map(new Object[]{RT.keyword(null,"doc"),null,RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null,"_"),Symbol.intern(null,"creds"),Symbol.intern(null,"args")})})),RT.keyword(null,"name"),((IObj)Symbol.intern(null,"start-session*")).withMeta((IPersistentMap)((AFn)RT.map(new Object[]{RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null,"_"),Symbol.intern(null,"creds"),Symbol.intern(null,"args")})}))})))})});
varKeyword = (Keyword)RT.keyword(null,"var");
methodMapKeyword = (Keyword)RT.keyword(null,"method-map");
startSessionKeyword = (Keyword)RT.keyword(null,"start-session*");
// Keyword-to-keyword method map with one entry, :start-session* to :start-session*, used for the
// protocol's :method-map.
methodMapMap = (AFn)RT.map(new Object[]{RT.keyword(null,"start-session*"),RT.keyword(null,"start-session*")});
methodBuildersKeyword = (Keyword)RT.keyword(null,"method-builders");
internVar = (Var)RT.var("clojure.core","intern");
nsVar = (Var)RT.var("clojure.core","*ns*");
withMetaVar = (Var)RT.var("clojure.core","with-meta");
// In load this symbol gets the protocol var merged into its metadata under :protocol, is interned
// in the current namespace, and becomes the key of the single :method-builders entry.
startSessionSymbol = (AFn)((IObj)Symbol.intern(null,"start-session*")).withMeta((IPersistentMap)((AFn)RT.map(new Object[]{RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null,"_"),Symbol.intern(null,"creds"),Symbol.intern(null,"args")})}))})));
startSessionSigMap = (AFn)RT.map(new Object[]{RT.keyword(null,"doc"),null,RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null,"_"),Symbol.intern(null,"creds"),Symbol.intern(null,"args")})})),RT.keyword(null,"name"),((IObj)Symbol.intern(null,"start-session*")).withMeta((IPersistentMap)((AFn)RT.map(new Object[]{RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null,"_"),Symbol.intern(null,"creds"),Symbol.intern(null,"args")})}))})))});
protocolKeyword = (Keyword)RT.keyword(null,"protocol");
// Called last in the protocol setup, with the HornetImpl root, after the merge has put
// :method-builders in place.
resetMethodsVar = (Var)RT.var("clojure.core","-reset-methods");
hornetImplNameSymbol = (AFn)Symbol.intern(null,"HornetImpl");
startSessionVar = (Var)RT.var("torvania.hornet","start-session");
// start-session takes a factory and credentials followed by any number of extra arguments.
startSessionArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null,"factory"),Symbol.intern(null,"creds"),Symbol.intern(null,"&"),Symbol.intern(null,"args")})}));
startSessionMeta = (AFn)RT.map(new Object[]{RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null,"factory"),Symbol.intern(null,"creds"),Symbol.intern(null,"&"),Symbol.intern(null,"args")})})),RT.keyword(null,"column"),1});
wrapAsFailureListenerVar = (Var)RT.var("torvania.hornet","wrap-as-failure-listener");
wrapAsFailureListenerArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null,"f")})}));
// The only two vars marked :private true are create-transport and wrap-as-failure-listener.
wrapAsFailureListenerMeta = (AFn)RT.map(new Object[]{RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null,"f")})})),RT.keyword(null,"column"),1,RT.keyword(null,"private"),Boolean.TRUE});
createSessionFactoryVar = (Var)RT.var("torvania.hornet","create-session-factory");
// The connector parameter is hinted with the symbol TransportConfiguration, and any remaining
// arguments are collected as opts.
createSessionFactoryArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{((IObj)Symbol.intern(null,"connector")).withMeta((IPersistentMap)((AFn)RT.map(new Object[]{RT.keyword(null,"tag"),Symbol.intern(null,"TransportConfiguration")}))),Symbol.intern(null,"&"),Symbol.intern(null,"opts")})}));
// Loading this class here means torvania.hornet.SessionFactoryBundle must be on the classpath
// before the namespace loads.
sessionFactoryBundleClass = Class.forName("torvania.hornet.SessionFactoryBundle");
createSessionFactoryMeta = (AFn)RT.map(new Object[]{RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{((IObj)Symbol.intern(null,"connector")).withMeta((IPersistentMap)((AFn)RT.map(new Object[]{RT.keyword(null,"tag"),Symbol.intern(null,"TransportConfiguration")}))),Symbol.intern(null,"&"),Symbol.intern(null,"opts")})})),RT.keyword(null,"column"),1,RT.keyword(null,"tag"),Class.forName("torvania.hornet.SessionFactoryBundle")});
// clojure.core/extend is called in load with a class, a protocol var's root and a map of method
// keywords to functions.
extendVar = (Var)RT.var("clojure.core","extend");
serverLocatorClass = Class.forName("org.hornetq.api.core.client.ServerLocator");
// A var in the torvania.common namespace. RT.var interns it there if it does not yet exist, but
// load still needs its root to be the protocol when the extend calls run.
asyncShutdownVar = (Var)RT.var("torvania.common","AsyncShutdown");
asyncShutdownKeyword = (Keyword)RT.keyword(null,"async-shutdown");
clientSessionClass = Class.forName("org.hornetq.api.core.client.ClientSession");
clientConsumerClass = Class.forName("org.hornetq.api.core.client.ClientConsumer");
clientSessionFactoryClass = Class.forName("org.hornetq.api.core.client.ClientSessionFactory");
clientProducerClass = Class.forName("org.hornetq.api.core.client.ClientProducer");
createTemporaryQueueVar = (Var)RT.var("torvania.hornet","create-temporary-queue");
// Both parameters are hinted: session as ClientSession and address as String.
createTemporaryQueueArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{((IObj)Symbol.intern(null,"session")).withMeta((IPersistentMap)((AFn)RT.map(new Object[]{RT.keyword(null,"tag"),Symbol.intern(null,"ClientSession")}))),((IObj)Symbol.intern(null,"address")).withMeta((IPersistentMap)((AFn)RT.map(new Object[]{RT.keyword(null,"tag"),Symbol.intern(null,"String")})))})}));
createTemporaryQueueMeta = (AFn)RT.map(new Object[]{RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{((IObj)Symbol.intern(null,"session")).withMeta((IPersistentMap)((AFn)RT.map(new Object[]{RT.keyword(null,"tag"),Symbol.intern(null,"ClientSession")}))),((IObj)Symbol.intern(null,"address")).withMeta((IPersistentMap)((AFn)RT.map(new Object[]{RT.keyword(null,"tag"),Symbol.intern(null,"String")})))})})),RT.keyword(null,"column"),1});
deleteQueueVar = (Var)RT.var("torvania.hornet","delete-queue");
deleteQueueArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{((IObj)Symbol.intern(null,"session")).withMeta((IPersistentMap)((AFn)RT.map(new Object[]{RT.keyword(null,"tag"),Symbol.intern(null,"ClientSession")}))),((IObj)Symbol.intern(null,"queue")).withMeta((IPersistentMap)((AFn)RT.map(new Object[]{RT.keyword(null,"tag"),Symbol.intern(null,"String")})))})}));
deleteQueueMeta = (AFn)RT.map(new Object[]{RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{((IObj)Symbol.intern(null,"session")).withMeta((IPersistentMap)((AFn)RT.map(new Object[]{RT.keyword(null,"tag"),Symbol.intern(null,"ClientSession")}))),((IObj)Symbol.intern(null,"queue")).withMeta((IPersistentMap)((AFn)RT.map(new Object[]{RT.keyword(null,"tag"),Symbol.intern(null,"String")})))})})),RT.keyword(null,"column"),1});
createProducerVar = (Var)RT.var("torvania.hornet","create-producer");
createProducerArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{((IObj)Symbol.intern(null,"session")).withMeta((IPersistentMap)((AFn)RT.map(new Object[]{RT.keyword(null,"tag"),Symbol.intern(null,"ClientSession")}))),((IObj)Symbol.intern(null,"address")).withMeta((IPersistentMap)((AFn)RT.map(new Object[]{RT.keyword(null,"tag"),Symbol.intern(null,"String")})))})}));
// create-producer, like create-consumer, returns a tagged HornetQ client type. Here that is
// ClientProducer, so calls on its result can be resolved without reflection.
createProducerMeta = (AFn)RT.map(new Object[]{RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{((IObj)Symbol.intern(null,"session")).withMeta((IPersistentMap)((AFn)RT.map(new Object[]{RT.keyword(null,"tag"),Symbol.intern(null,"ClientSession")}))),((IObj)Symbol.intern(null,"address")).withMeta((IPersistentMap)((AFn)RT.map(new Object[]{RT.keyword(null,"tag"),Symbol.intern(null,"String")})))})})),RT.keyword(null,"column"),1,RT.keyword(null,"tag"),Class.forName("org.hornetq.api.core.client.ClientProducer")});
createConsumerVar = (Var)RT.var("torvania.hornet","create-consumer");
}
catch(Throwable t$)
{throw Util.sneakyThrow(t$);}

}
/**
 * Continues from __init0, setting the remaining fields from create-consumer's arglists through
 * add-address-settings. It must have run before load reads them.
 */
public static void __init1(){
// The rest arguments of create-consumer are destructured as keyword options :window-size,
// :max-rate and :browse. Defaults are window-size (* 1024 1024), which evaluates to 1048576,
// max-rate -1 and browse false. The window-size default is stored here as an unevaluated list
// carrying {:column 66}.
try
{createConsumerArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{((IObj)Symbol.intern(null,"session")).withMeta((IPersistentMap)((AFn)RT.map(new Object[]{RT.keyword(null,"tag"),Symbol.intern(null,"ClientSession")}))),((IObj)Symbol.intern(null,"queue-name")).withMeta((IPersistentMap)((AFn)RT.map(new Object[]{RT.keyword(null,"tag"),Symbol.intern(null,"String")}))),Symbol.intern(null,"&"),((AFn)RT.map(new Object[]{RT.keyword(null,"keys"),RT.vector(new Object[]{Symbol.intern(null,"window-size"),Symbol.intern(null,"max-rate"),Symbol.intern(null,"browse")}),RT.keyword(null,"or"),((AFn)RT.map(new Object[]{Symbol.intern(null,"window-size"),((IObj)PersistentList.create(Arrays.asList(new Object[]{Symbol.intern(null,"*"),1024L,1024L}))).withMeta((IPersistentMap)((AFn)RT.map(new Object[]{RT.keyword(null,"column"),66}))),Symbol.intern(null,"max-rate"),-1L,Symbol.intern(null,"browse"),Boolean.FALSE}))}))})}));
createConsumerMeta = (AFn)RT.map(new Object[]{RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{((IObj)Symbol.intern(null,"session")).withMeta((IPersistentMap)((AFn)RT.map(new Object[]{RT.keyword(null,"tag"),Symbol.intern(null,"ClientSession")}))),((IObj)Symbol.intern(null,"queue-name")).withMeta((IPersistentMap)((AFn)RT.map(new Object[]{RT.keyword(null,"tag"),Symbol.intern(null,"String")}))),Symbol.intern(null,"&"),((AFn)RT.map(new Object[]{RT.keyword(null,"keys"),RT.vector(new Object[]{Symbol.intern(null,"window-size"),Symbol.intern(null,"max-rate"),Symbol.intern(null,"browse")}),RT.keyword(null,"or"),((AFn)RT.map(new Object[]{Symbol.intern(null,"window-size"),((IObj)PersistentList.create(Arrays.asList(new Object[]{Symbol.intern(null,"*"),1024L,1024L}))).withMeta((IPersistentMap)((AFn)RT.map(new Object[]{RT.keyword(null,"column"),66}))),Symbol.intern(null,"max-rate"),-1L,Symbol.intern(null,"browse"),Boolean.FALSE}))}))})})),RT.keyword(null,"column"),1,RT.keyword(null,"tag"),Class.forName("org.hornetq.api.core.client.ClientConsumer")});
// A var from the torvania.queue namespace, interned there if absent. load extends ClientConsumer
// with its :take method.
blockingConsumerVar = (Var)RT.var("torvania.queue","BlockingConsumer");
takeKeyword = (Keyword)RT.keyword(null,"take");
setHandlerVar = (Var)RT.var("torvania.hornet","set-handler");
setHandlerArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{((IObj)Symbol.intern(null,"consumer")).withMeta((IPersistentMap)((AFn)RT.map(new Object[]{RT.keyword(null,"tag"),Symbol.intern(null,"ClientConsumer")}))),Symbol.intern(null,"handler")})}));
setHandlerMeta = (AFn)RT.map(new Object[]{RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{((IObj)Symbol.intern(null,"consumer")).withMeta((IPersistentMap)((AFn)RT.map(new Object[]{RT.keyword(null,"tag"),Symbol.intern(null,"ClientConsumer")}))),Symbol.intern(null,"handler")})})),RT.keyword(null,"column"),1});
createMessageVar = (Var)RT.var("torvania.hornet","create-message");
// Three arglists vectors, all starting with a session hinted as ClientSession, which match the
// three arities recorded in the metadata.
createMessageArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{((IObj)Symbol.intern(null,"session")).withMeta((IPersistentMap)((AFn)RT.map(new Object[]{RT.keyword(null,"tag"),Symbol.intern(null,"ClientSession")}))),Symbol.intern(null,"durable")}),RT.vector(new Object[]{((IObj)Symbol.intern(null,"session")).withMeta((IPersistentMap)((AFn)RT.map(new Object[]{RT.keyword(null,"tag"),Symbol.intern(null,"ClientSession")}))),Symbol.intern(null,"message-type"),Symbol.intern(null,"durable")}),RT.vector(new Object[]{((IObj)Symbol.intern(null,"session")).withMeta((IPersistentMap)((AFn)RT.map(new Object[]{RT.keyword(null,"tag"),Symbol.intern(null,"ClientSession")}))),Symbol.intern(null,"message-type"),Symbol.intern(null,"durable"),Symbol.intern(null,"expiration"),Symbol.intern(null,"timestamp"),Symbol.intern(null,"priority")})}));
clientMessageClass = Class.forName("org.hornetq.api.core.client.ClientMessage");
createMessageMeta = (AFn)RT.map(new Object[]{RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{((IObj)Symbol.intern(null,"session")).withMeta((IPersistentMap)((AFn)RT.map(new Object[]{RT.keyword(null,"tag"),Symbol.intern(null,"ClientSession")}))),Symbol.intern(null,"durable")}),RT.vector(new Object[]{((IObj)Symbol.intern(null,"session")).withMeta((IPersistentMap)((AFn)RT.map(new Object[]{RT.keyword(null,"tag"),Symbol.intern(null,"ClientSession")}))),Symbol.intern(null,"message-type"),Symbol.intern(null,"durable")}),RT.vector(new Object[]{((IObj)Symbol.intern(null,"session")).withMeta((IPersistentMap)((AFn)RT.map(new Object[]{RT.keyword(null,"tag"),Symbol.intern(null,"ClientSession")}))),Symbol.intern(null,"message-type"),Symbol.intern(null,"durable"),Symbol.intern(null,"expiration"),Symbol.intern(null,"timestamp"),Symbol.intern(null,"priority")})})),RT.keyword(null,"column"),1,RT.keyword(null,"tag"),Class.forName("org.hornetq.api.core.client.ClientMessage")});
outputStreamVar = (Var)RT.var("torvania.hornet","output-stream");
outputStreamArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{((IObj)Symbol.intern(null,"msg")).withMeta((IPersistentMap)((AFn)RT.map(new Object[]{RT.keyword(null,"tag"),Symbol.intern(null,"ClientMessage")})))})}));
outputStreamMeta = (AFn)RT.map(new Object[]{RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{((IObj)Symbol.intern(null,"msg")).withMeta((IPersistentMap)((AFn)RT.map(new Object[]{RT.keyword(null,"tag"),Symbol.intern(null,"ClientMessage")})))})})),RT.keyword(null,"column"),1});
inputStreamVar = (Var)RT.var("torvania.hornet","input-stream");
inputStreamArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{((IObj)Symbol.intern(null,"msg")).withMeta((IPersistentMap)((AFn)RT.map(new Object[]{RT.keyword(null,"tag"),Symbol.intern(null,"ClientMessage")})))})}));
inputStreamMeta = (AFn)RT.map(new Object[]{RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{((IObj)Symbol.intern(null,"msg")).withMeta((IPersistentMap)((AFn)RT.map(new Object[]{RT.keyword(null,"tag"),Symbol.intern(null,"ClientMessage")})))})})),RT.keyword(null,"column"),1});
createFressianMessageVar = (Var)RT.var("torvania.hornet","create-fressian-message");
// create-fressian-message takes session, lookup and obj, then collects any further arguments as
// message-args.
createFressianMessageArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null,"session"),Symbol.intern(null,"lookup"),Symbol.intern(null,"obj"),Symbol.intern(null,"&"),Symbol.intern(null,"message-args")})}));
createFressianMessageMeta = (AFn)RT.map(new Object[]{RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null,"session"),Symbol.intern(null,"lookup"),Symbol.intern(null,"obj"),Symbol.intern(null,"&"),Symbol.intern(null,"message-args")})})),RT.keyword(null,"column"),1});
createSerializerVar = (Var)RT.var("torvania.hornet","create-serializer");
createSerializerArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null,"write-handlers")})}));
createSerializerMeta = (AFn)RT.map(new Object[]{RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null,"write-handlers")})})),RT.keyword(null,"column"),1});
createDeserializerVar = (Var)RT.var("torvania.hornet","create-deserializer");
createDeserializerArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null,"read-handlers")})}));
createDeserializerMeta = (AFn)RT.map(new Object[]{RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null,"read-handlers")})})),RT.keyword(null,"column"),1});
readBatchVar = (Var)RT.var("torvania.hornet","read-batch");
readBatchArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null,"msg"),Symbol.intern(null,"read-handlers")})}));
readBatchMeta = (AFn)RT.map(new Object[]{RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null,"msg"),Symbol.intern(null,"read-handlers")})})),RT.keyword(null,"column"),1});
fressianProducerVar = (Var)RT.var("torvania.hornet","fressian-producer");
// Only hornet-producer carries a hint (ClientProducer). hornet-session and write-handlers are
// untyped.
fressianProducerArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null,"hornet-session"),((IObj)Symbol.intern(null,"hornet-producer")).withMeta((IPersistentMap)((AFn)RT.map(new Object[]{RT.keyword(null,"tag"),Symbol.intern(null,"ClientProducer")}))),Symbol.intern(null,"write-handlers")})}));
fressianProducerMeta = (AFn)RT.map(new Object[]{RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null,"hornet-session"),((IObj)Symbol.intern(null,"hornet-producer")).withMeta((IPersistentMap)((AFn)RT.map(new Object[]{RT.keyword(null,"tag"),Symbol.intern(null,"ClientProducer")}))),Symbol.intern(null,"write-handlers")})})),RT.keyword(null,"column"),1});
createRpcClientVar = (Var)RT.var("torvania.hornet","create-rpc-client");
// After the rest marker comes a vector pattern whose first element is a map destructured for
// :read-handlers and :write-handlers. The options are therefore passed as one trailing map, for
// example a call ending in {:read-handlers r}, and both are nil when it is omitted.
createRpcClientArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null,"session"),Symbol.intern(null,"request-address"),Symbol.intern(null,"response-address"),Symbol.intern(null,"&"),RT.vector(new Object[]{((AFn)RT.map(new Object[]{RT.keyword(null,"keys"),RT.vector(new Object[]{Symbol.intern(null,"read-handlers"),Symbol.intern(null,"write-handlers")})}))})})}));
createRpcClientMeta = (AFn)RT.map(new Object[]{RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null,"session"),Symbol.intern(null,"request-address"),Symbol.intern(null,"response-address"),Symbol.intern(null,"&"),RT.vector(new Object[]{((AFn)RT.map(new Object[]{RT.keyword(null,"keys"),RT.vector(new Object[]{Symbol.intern(null,"read-handlers"),Symbol.intern(null,"write-handlers")})}))})})})),RT.keyword(null,"column"),1});
createRpcServerVar = (Var)RT.var("torvania.hornet","create-rpc-server");
// Same trailing-options shape as create-rpc-client, but led by session-fn, the two addresses and a
// handler.
createRpcServerArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null,"session-fn"),Symbol.intern(null,"request-address"),Symbol.intern(null,"response-address"),Symbol.intern(null,"handler"),Symbol.intern(null,"&"),RT.vector(new Object[]{((AFn)RT.map(new Object[]{RT.keyword(null,"keys"),RT.vector(new Object[]{Symbol.intern(null,"read-handlers"),Symbol.intern(null,"write-handlers")})}))})})}));
createRpcServerMeta = (AFn)RT.map(new Object[]{RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null,"session-fn"),Symbol.intern(null,"request-address"),Symbol.intern(null,"response-address"),Symbol.intern(null,"handler"),Symbol.intern(null,"&"),RT.vector(new Object[]{((AFn)RT.map(new Object[]{RT.keyword(null,"keys"),RT.vector(new Object[]{Symbol.intern(null,"read-handlers"),Symbol.intern(null,"write-handlers")})}))})})})),RT.keyword(null,"column"),1});
rpcRequestVar = (Var)RT.var("torvania.hornet","rpc-request");
// conn is hinted with the symbol RpcClient, and request is untyped.
rpcRequestArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{((IObj)Symbol.intern(null,"conn")).withMeta((IPersistentMap)((AFn)RT.map(new Object[]{RT.keyword(null,"tag"),Symbol.intern(null,"RpcClient")}))),Symbol.intern(null,"request")})}));
rpcRequestMeta = (AFn)RT.map(new Object[]{RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{((IObj)Symbol.intern(null,"conn")).withMeta((IPersistentMap)((AFn)RT.map(new Object[]{RT.keyword(null,"tag"),Symbol.intern(null,"RpcClient")}))),Symbol.intern(null,"request")})})),RT.keyword(null,"column"),1});
addAddressSettingsVar = (Var)RT.var("torvania.hornet","add-address-settings");
// The server parameter is hinted HornetQServerImpl, an implementation type rather than the
// HornetQServer interface used by remote-ips. Address is a String, and the rest arguments are
// collected as settings.
addAddressSettingsArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{((IObj)Symbol.intern(null,"server")).withMeta((IPersistentMap)((AFn)RT.map(new Object[]{RT.keyword(null,"tag"),Symbol.intern(null,"HornetQServerImpl")}))),((IObj)Symbol.intern(null,"address")).withMeta((IPersistentMap)((AFn)RT.map(new Object[]{RT.keyword(null,"tag"),Symbol.intern(null,"String")}))),Symbol.intern(null,"&"),Symbol.intern(null,"settings")})}));
addAddressSettingsMeta = (AFn)RT.map(new Object[]{RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{((IObj)Symbol.intern(null,"server")).withMeta((IPersistentMap)((AFn)RT.map(new Object[]{RT.keyword(null,"tag"),Symbol.intern(null,"HornetQServerImpl")}))),((IObj)Symbol.intern(null,"address")).withMeta((IPersistentMap)((AFn)RT.map(new Object[]{RT.keyword(null,"tag"),Symbol.intern(null,"String")}))),Symbol.intern(null,"&"),Symbol.intern(null,"settings")})})),RT.keyword(null,"column"),1});
}
catch(Throwable t$)
{throw Util.sneakyThrow(t$);}

}
}
