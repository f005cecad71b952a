/*
 * Registers an encoder singleton for each of the model's record classes on a supplied
 * EncoderConfig, so one configure call installs the whole table. The class keeps no state:
 * INSTANCE is the only object built, and configure reads nothing but its argument. Calling
 * configure on several configs therefore gives each one the same pairings. Each call pairs a class
 * with the INSTANCE field of its encoder, and a class left out of this list gets no encoder from
 * here. Encoder names do not always match the class names, so look up pairings by the registered
 * class.
 */
package app.common;

import ta.Configurator;
import ta.EncoderConfig;

public final class ModelRegistry implements Configurator {
   /**
    * Typed as Configurator, so callers can pass it wherever a configurator is accepted without
    * naming this class.
    */
   public static final Configurator INSTANCE = new ModelRegistry();

   /**
    * Makes one registerEncoder call per class, in a fixed order. config must be non-null, because
    * the first call already dereferences it.
    */
   public final void configure(EncoderConfig config) {
      config.registerEncoder(ComponentBundle.class, ComponentBundleEncoder.INSTANCE);
      config.registerEncoder(RuntimeState.class, RuntimeStateEncoder.INSTANCE);
      // The four stub handlers are spread through the list: StubPayload uses StubHandlerThree,
      // HandlerInput uses One, HandlerRequest uses Two and HandlerOutput uses Four. Their numbers
      // do not follow registration order.
      config.registerEncoder(StubPayload.class, StubHandlerThree.INSTANCE);
      config.registerEncoder(SessionEvent.class, SessionEventEncoder.INSTANCE);
      // RegistryEntry pairs with EncoderRegistry and FlagsContext with FlagsContextBase. Here the
      // encoder names are not formed from the class names.
      config.registerEncoder(RegistryEntry.class, EncoderRegistry.INSTANCE);
      config.registerEncoder(FlagsContext.class, FlagsContextBase.INSTANCE);
      // Message types pair by letter. A, B, C and D go to ProtobufEncoder3, 4, 5 and 6, and E, F,
      // G and H go to the matching b variants, so MessageTypeF here uses ProtobufEncoder4b.
      config.registerEncoder(MessageTypeF.class, ProtobufEncoder4b.INSTANCE);
      config.registerEncoder(MessageTypeB.class, ProtobufEncoder4.INSTANCE);
      // ResultHeader, ValueHolder and DetectorKey are the types of three of ResultPair's fields.
      // Each also gets its own entry, here and in the lines below.
      config.registerEncoder(ResultHeader.class, ResultHeaderEncoder.INSTANCE);
      config.registerEncoder(FlagSet.class, FlagSetEncoder.INSTANCE);
      config.registerEncoder(CounterSample.class, CounterSampleEncoder.INSTANCE);
      config.registerEncoder(TimingSample.class, TimingSampleEncoder.INSTANCE);
      config.registerEncoder(OptionSet.class, OptionSetEncoder.INSTANCE);
      config.registerEncoder(ValueRange.class, ValueRangeEncoder.INSTANCE);
      config.registerEncoder(DetectorKey.class, DetectorKeyEncoder.INSTANCE);
      config.registerEncoder(LoggedRecord.class, LoggedRecordEncoder.INSTANCE);
      config.registerEncoder(TaskInfo.class, TaskInfoEncoder.INSTANCE);
      config.registerEncoder(MessageTypeD.class, ProtobufEncoder6.INSTANCE);
      config.registerEncoder(MessageTypeH.class, ProtobufEncoder6b.INSTANCE);
      // ResultPair bundles a ResultHeader, a ValueHolder, a DetectorKey and two IndexedList
      // fields.
      config.registerEncoder(ResultPair.class, ResultPairEncoder.INSTANCE);
      config.registerEncoder(ValueHolder.class, ValueHolderEncoder.INSTANCE);
      // Written with its package name, although this file is also in app.common. With no import
      // that could shadow it, a plain DetectorHolder would name the same class.
      config.registerEncoder(app.common.DetectorHolder.class, DetectorHolderEncoder.INSTANCE);
      config.registerEncoder(ImageSpec.class, ImageSpecEncoder.INSTANCE);
      config.registerEncoder(SizeSpec.class, SizeSpecEncoder.INSTANCE);
      config.registerEncoder(FormatSpec.class, FormatSpecEncoder.INSTANCE);
      config.registerEncoder(SourceSpec.class, SourceSpecEncoder.INSTANCE);
      config.registerEncoder(LoadRecord.class, LoadRecordEncoder.INSTANCE);
      config.registerEncoder(EventRecord.class, EventEncoder.INSTANCE);
      config.registerEncoder(HandlerInput.class, StubHandlerOne.INSTANCE);
      // RuleStatus, RuleSpan, RuleSettings and RuleTiming go to RuleFactory6, 4, 3 and 5
      // respectively. Each of these is an ObjectEncoder singleton set up in its own static
      // initializer.
      config.registerEncoder(RuleStatus.class, RuleFactory6.INSTANCE);
      config.registerEncoder(StatusReport.class, StatusReportEncoder.INSTANCE);
      config.registerEncoder(HandlerOutput.class, StubHandlerFour.INSTANCE);
      config.registerEncoder(CacheInfo.class, CacheInfoEncoder.INSTANCE);
      config.registerEncoder(DownloadInfo.class, DownloadInfoEncoder.INSTANCE);
      config.registerEncoder(ErrorInfo.class, ErrorInfoEncoder.INSTANCE);
      config.registerEncoder(RetryInfo.class, RetryInfoEncoder.INSTANCE);
      config.registerEncoder(QueueInfo.class, QueueInfoEncoder.INSTANCE);
      config.registerEncoder(PlatformInfo.class, PlatformInfoEncoder.INSTANCE);
      config.registerEncoder(ClientInfo.class, ClientInfoEncoder.INSTANCE);
      config.registerEncoder(DeviceInfo.class, DeviceEncoder.INSTANCE);
      config.registerEncoder(HardwareInfo.class, HardwareInfoEncoder.INSTANCE);
      config.registerEncoder(NetworkInfo.class, NetworkEncoder.INSTANCE);
      config.registerEncoder(BuildInfo.class, BuildInfoEncoder.INSTANCE);
      config.registerEncoder(ConfigInfo.class, ConfigEncoder.INSTANCE);
      config.registerEncoder(InputStats.class, InputStatsEncoder.INSTANCE);
      config.registerEncoder(OutputStats.class, OutputStatsEncoder.INSTANCE);
      config.registerEncoder(FrameStats.class, FrameStatsEncoder.INSTANCE);
      config.registerEncoder(LatencyStats.class, LatencyStatsEncoder.INSTANCE);
      config.registerEncoder(StatsRecord.class, StatsEncoder.INSTANCE);
      config.registerEncoder(ModelEvent.class, ModelEventEncoder.INSTANCE);
      config.registerEncoder(ModelInfo.class, ModelInfoEncoder.INSTANCE);
      config.registerEncoder(MetricRecord.class, MetricEncoder.INSTANCE);
      config.registerEncoder(RuleSpan.class, RuleFactory4.INSTANCE);
      // Request types pair with handler singletons: SecondaryRequest with SecondaryHandler here,
      // HandlerRequest with StubHandlerTwo next, and RequestContext with PrimaryHandler further
      // down.
      config.registerEncoder(SecondaryRequest.class, SecondaryHandler.INSTANCE);
      config.registerEncoder(HandlerRequest.class, StubHandlerTwo.INSTANCE);
      config.registerEncoder(ScanOptions.class, ScanOptionsEncoder.INSTANCE);
      config.registerEncoder(ScanResult.class, ScanResultEncoder.INSTANCE);
      config.registerEncoder(ScanError.class, ScanErrorEncoder.INSTANCE);
      config.registerEncoder(ThrottleInfo.class, ThrottleEncoder.INSTANCE);
      config.registerEncoder(AccelerationInfo.class, AccelerationInfoEncoder.INSTANCE);
      config.registerEncoder(PipelineInfo.class, PipelineInfoEncoder.INSTANCE);
      config.registerEncoder(PipelineStage.class, PipelineStageEncoder.INSTANCE);
      config.registerEncoder(SourceInfo.class, SourceInfoEncoder.INSTANCE);
      config.registerEncoder(EventContext.class, EventContextEncoder.INSTANCE);
      config.registerEncoder(CoreEvent.class, CoreEventEncoder.INSTANCE);
      config.registerEncoder(HeaderRecord.class, HeaderEncoder.INSTANCE);
      config.registerEncoder(RuleSettings.class, RuleFactory3.INSTANCE);
      // TripleHolder is served by InferenceStatsEncoder. The types of its fields, EventKind and
      // SourceInfo, are registered separately nearby.
      config.registerEncoder(TripleHolder.class, InferenceStatsEncoder.INSTANCE);
      config.registerEncoder(EventKind.class, EventKindEncoder.INSTANCE);
      config.registerEncoder(RequestContext.class, PrimaryHandler.INSTANCE);
      // AnnotationMap is paired with AnnotationMapHolder rather than a class named after it.
      config.registerEncoder(AnnotationMap.class, AnnotationMapHolder.INSTANCE);
      config.registerEncoder(UploadInfo.class, UploadInfoEncoder.INSTANCE);
      config.registerEncoder(UploadBatch.class, UploadBatchEncoder.INSTANCE);
      config.registerEncoder(MessageTypeE.class, ProtobufEncoder3b.INSTANCE);
      config.registerEncoder(LabelInfo.class, LabelInfoEncoder.INSTANCE);
      config.registerEncoder(CategoryInfo.class, CategoryInfoEncoder.INSTANCE);
      config.registerEncoder(CategoryResult.class, CategoryResultEncoder.INSTANCE);
      config.registerEncoder(TrackingInfo.class, TrackingInfoEncoder.INSTANCE);
      config.registerEncoder(MessageTypeA.class, ProtobufEncoder3.INSTANCE);
      config.registerEncoder(UsageInfo.class, UsageInfoEncoder.INSTANCE);
      config.registerEncoder(SegmentInfo.class, SegmentInfoEncoder.INSTANCE);
      config.registerEncoder(MessageTypeG.class, ProtobufEncoder5b.INSTANCE);
      config.registerEncoder(MessageTypeC.class, ProtobufEncoder5.INSTANCE);
      config.registerEncoder(ContentInfo.class, ContentInfoEncoder.INSTANCE);
      config.registerEncoder(ContentBlock.class, ContentBlockEncoder.INSTANCE);
      config.registerEncoder(ContentLine.class, ContentLineEncoder.INSTANCE);
      config.registerEncoder(ContentItem.class, ContentItemEncoder.INSTANCE);
      config.registerEncoder(ShapeInfo.class, ShapeInfoEncoder.INSTANCE);
      config.registerEncoder(OutlineInfo.class, OutlineInfoEncoder.INSTANCE);
      config.registerEncoder(PointSet.class, PointSetEncoder.INSTANCE);
      config.registerEncoder(PowerInfo.class, PowerEncoder.INSTANCE);
      config.registerEncoder(GroupInfo.class, GroupInfoEncoder.INSTANCE);
      config.registerEncoder(SessionInfo.class, SessionEncoder.INSTANCE);
      config.registerEncoder(RuleTiming.class, RuleFactory5.INSTANCE);
      config.registerEncoder(TimeWindow.class, TimeWindowEncoder.INSTANCE);
      config.registerEncoder(DelegateInfo.class, DelegateInfoEncoder.INSTANCE);
      config.registerEncoder(ThreadInfo.class, ThreadInfoEncoder.INSTANCE);
      config.registerEncoder(MemoryInfo.class, MemoryInfoEncoder.INSTANCE);
      config.registerEncoder(StorageInfo.class, StorageInfoEncoder.INSTANCE);
      config.registerEncoder(StorageEntry.class, StorageEntryEncoder.INSTANCE);
      config.registerEncoder(AppInfo.class, AppInfoEncoder.INSTANCE);
      config.registerEncoder(ImageStats.class, ImageStatsEncoder.INSTANCE);
      config.registerEncoder(ImageRegion.class, ImageRegionEncoder.INSTANCE);
      config.registerEncoder(ImageCrop.class, ImageCropEncoder.INSTANCE);
      config.registerEncoder(BoundsInfo.class, BoundsInfoEncoder.INSTANCE);
      config.registerEncoder(TokenInfo.class, TokenInfoEncoder.INSTANCE);
      config.registerEncoder(TokenBatch.class, TokenBatchEncoder.INSTANCE);
      config.registerEncoder(TokenState.class, TokenStateEncoder.INSTANCE);
   }
}
