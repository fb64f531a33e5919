/*
 * Holds the settings for importing one node as a mutable bean, with every value except lineNumber
 * kept as a String, including numbers, flags and times. No constructor is declared, so each new
 * instance starts with the field defaults below. A caller overrides what it has values for and
 * reads the values back later. Setters store the given reference and getters return it unchanged,
 * with no parsing, trimming, range checks or null checks. Related fields, such as a template name
 * and its id or an hour and its minute, are stored apart and never kept in step by this class.
 */
package com.jalvanor.findit.DataX;

/**
 * Defaults fall into three kinds: digit or flag text such as "1" or "365", empty strings, and null
 * for seven fields. A reader must handle all three, because a fresh bean can return any of them.
 */
public class ImporterBean
{

	
	/**
	 * The only int field, so it can never be null; a bean that was never given a line number
	 * reports 0, the same as one explicitly set to 0.
	 */
	private int lineNumber = 0;

	//fields initialization for nodes import functionality
	private String nodename=""; // nodeName showing on PAWZ App
	/**
	 * Starts empty, not null. Nothing here checks the text; validIp is a separate field whose
	 * default "1" does not change when this one is set.
	 */
	private String ipAddress="";
	private String dnsSuffix="";
	private String os="";
	/**
	 * Written by setClusterMamberName, whose parameter is named clusterName, and read by
	 * getClusterMamberName; a search for the usual spelling will not find this field.
	 */
	private String ClusterMamberName="";
	/**
	 * Held as the text "0" while the member name starts empty; setting either one leaves the other
	 * as it was.
	 */
	private String clusterId="0";
	/**
	 * Written by setSummaryGroupMemberName through a parameter named groupName; defaults to empty,
	 * so an unset group reads as "" rather than null.
	 */
	private String SummaryGroupMemberName="";
	private String trackitid="";
	private String description="";
	
	/**
	 * Each template name here has a matching ...TemplateId field further down. Workload, node and
	 * plan default to "default" with id "1"; risk, rt event and holiday default to "" with id "0".
	 * Changing a name does not update its id, so a caller must set both.
	 */
	private String workloadTemplateName="default";  // workload Template showing on PAWZ App
	private String riskTemplateName="";  // risk Template showing on PAWZ App
	/**
	 * Separate from the nodeTemplatename field near the end. setNodeTemplateName and
	 * getNodeTemplateName use this one (default "default"), setnodeTemplatename and
	 * getnodeTemplatename use the other (default ""), and neither copies into the other.
	 */
	private String nodeTemplateName="default"; // node template showing on PAWZ App
	private String planTemplateName="default";	//plan Template showing on PAWZ App
    private String rtEventTemplateName="";  // rt event Template showing on PAWZ App
	private String holidayTemplateName="";  // holiday Template showing on PAWZ App
	

	/**
	 * The "0"/"1" defaults in this block are plain text; nothing limits them to those two values.
	 * A caller that needs a boolean or a number has to convert the returned string itself.
	 */
	private String enableAutoDownload="1";
	private String generateTrendData="1";
	private String graphDataOnly="1";
	/**
	 * With schedCollMinute "0", the default scheduled collection time is hour 1, minute 0; the
	 * hour and minute are set and read separately.
	 */
	private String schedCollHour="1";
	private String schedCollMinute="0";
	private String autoDownloadWday="0";
	/**
	 * Same default "365" as numSaveDaysAgentStr, but the two are independent, so changing one
	 * retention value leaves the other at its own setting.
	 */
	private String numSaveDaysPerfDataStr="365";
	/**
	 * Default "14", set through sethistoricDownloadPeriod; any value is stored as given, including
	 * empty or non-numeric text.
	 */
	private String historicDownloadPeriod="14";
	private String copyRawDataFilesToPawzServer="0";
	private String enableDataQualityProcessing="0";
	private String dataVolume="0";
	private String enableSecondaryDownload="0";
	/**
	 * Default "120"; peakInterval below starts at "0", and neither is derived from the other.
	 */
	private String collectInterval="120";
	private String peakInterval="0";
	private String numSaveDaysAgentStr="365";
	/**
	 * Written by setDCReastart and read by getDCRestart, so a search for a matching setter name
	 * will not find the writer.
	 */
	private String dcRestart="1";
	/**
	 * A plain stored value with default "1"; nothing in this class counts it down when dcRestart
	 * is used.
	 */
	private String restartsRemaining="1";
	private String dcCheckInterval="5";
	private String rtaScanRate="2";
	/**
	 * With peakHourEndStr "17" and both peak minutes "0", the default peak window runs from hour
	 * 8, minute 0, to hour 17, minute 0. Each of the four parts is set on its own, so moving an
	 * hour keeps the old minute.
	 */
	private String peakHourStartStr="8";
	private String peakHourEndStr="17";
	private String peakMinuteStart="0";
	private String peakMinuteEnd="0";
	private String topProcessCountStr="10";
	private String topDiskCountStr="10";
	private String enableUniqueProcesses="0";
	/**
	 * The daily, realtime, monitor-down and not-downloaded notification fields start empty, while
	 * trendExceptionForEmailNotification starts null, so those getters differ on a fresh bean.
	 */
	private String dailyExceptionForEmailNotification="";
	private String realtimeExceptionForEmailNotification="";
	private String ecapMonitorDownForEmailNotification="";
	private String dataNotDownloadedForEmailNotification="";
	/**
	 * All four secondary window parts start at "0", so start and end both default to hour 0,
	 * minute 0, alongside enableSecondaryDownload "0".
	 */
	private String secondaryStartHour="0";
	private String secondaryEndHour="0";
	private String secondaryStartMinute="0";
	private String secondaryEndMinute="0";
	/**
	 * Template ids default to "1" for workload, node and plan and "0" for risk, rt event and
	 * holiday, matching the name defaults above.
	 */
	private String workloadTemplateId="1";
	private String riskTemplateId="0";
	private String nodeTemplateId="1";
	private String planTemplateId="1";
	private String rtEventTemplateId="0";
	private String holidayTemplateId="0";
	private String collectOrName = "";
	private String changePending = "0";
	private String policyChange = "0";
	private String profileId="6";
	/**
	 * dctStatus, rtaStatus and planStatus all default to "99", while dbStatus starts at "0"; each
	 * is set independently.
	 */
	private String dctStatus="99";
	private String dbStatus="0";
	private String validIp="1";
	/**
	 * Starts null, unlike the other four notification fields, so
	 * getTrendExceptionForEmailNotification can return null until it is set.
	 */
	private String trendExceptionForEmailNotification=null;
	/**
	 * startPerfDateTime and endPerfDateTime both start null and are never derived from each other
	 * or from downloadDate.
	 */
	private String startPerfDateTime=null;
	private String endPerfDateTime=null;
	private String rtAlertMonitorFlag="0";
	private String dcThreadStateId="0";
	/**
	 * The only default with a minus sign, "-1", while the paired dcThreadStateId starts at "0";
	 * each keeps its own value.
	 */
	private String dcThreadStateIndex="-1";
	/**
	 * Written by setDownloadProc and read by getDownloadAllProc; downloadAllDisk uses the
	 * lower-case setdownloadAllDisk and getdownloadAllDisk.
	 */
	private String downloadAllProc="0";
	private String downloadAllDisk="0";
	/**
	 * The only default with a decimal point, "1.00", so any caller turning it into a number needs
	 * decimal parsing; Integer.parseInt would throw on it.
	 */
	private String specratingStr="1.00"; 
	private String rtaStatus="99"; 
	/**
	 * Port kept as text with default "2101"; nothing here checks that a new value is numeric or
	 * within the range 0 to 65535.
	 */
	private String rtaPortStr="2101";
	private String numRTProc="0";
	private String generateHourlyTrend ="1";
	private String copyMemFile = "1"; 
	/**
	 * latestTimeId, downloadDate, currentThreadCount and threadCountThreshold all start null
	 * rather than empty, so readers must check for null first.
	 */
	private String latestTimeId = null;
	private String removePartialData = "1";	
	private String generateFavoriteTrend="0";
	private String planStatus="99";
	private String downloadDate=null;
	private String currentThreadCount=null;
	private String threadCountThreshold=null;
	/**
	 * The six preserve flags for node, workload, risk, plan, rt event and holiday changes all
	 * default to "0" and are set one by one.
	 */
	private String preserveNodeChanges="0";
	private String preserveWorkloadChanges="0";
	private String preserveRiskChanges="0";
	private String preservePlanChanges="0";
	private String preserveRTEventChanges="0";
	private String preserveHolidayChanges="0";
	/**
	 * Stored in lower case but reached through setBServer and getBServer.
	 */
	private String bserver= "0";
	private String nodeType = "0";
	private String collectmore = "0";          //flag for HistoricDownload
	/**
	 * Empty by default, unlike most numeric settings that start with digit text;
	 * Integer.parseInt("") throws NumberFormatException, so a caller that parses this must handle
	 * "" first.
	 */
	private String dupIntervalStr = "";
	/**
	 * Also starts empty, so the same "" check applies before any numeric use.
	 */
	private String updateFrequencyStr = "";
	/**
	 * Separate from nodeTemplateName above; reached only through setnodeTemplatename and
	 * getnodeTemplatename.
	 */
	private String nodeTemplatename ="";
	private String downloadAnalysisData ="";
	
	private String startDownloadTime ="";
	
	/**
	 * Defaults to "1" while collectNoProcessData starts empty; nothing here stops both from being
	 * set at once.
	 */
	private String collectAllProcessData ="1";
	private String collectNoProcessData ="";
	

	/**
	 * Replaces the default 0; no check is made, so negative numbers are kept as given.
	 */
	public void setLineNumber(int lineNumber)
    {
    	this.lineNumber = lineNumber;
    }

	public int getLineNumber()
    {
    	return lineNumber;
    }

	public void setClusterMamberName(String clusterName)
    {
		ClusterMamberName=clusterName;
    }

	public String getClusterMamberName()
    {
    	return ClusterMamberName;
    }


	public void setSummaryGroupMemberName(String groupName)
    {
		SummaryGroupMemberName=groupName;
    }

	public String getSummaryGroupMemberName()
    {
    	return SummaryGroupMemberName;
    }

	public void setTrackitid(String trackitid)
    {
    	this.trackitid = trackitid;
    }
	public String getTrackitid()
    {
    	return trackitid;
    }
	
	 /**
	  * Stores the name as passed; an empty or null name is accepted.
	  */
	 public void setNodename(String nodename)
	    {
	    	this.nodename = nodename;
	    }
		public String getNodename()
	    {
	    	return nodename;
	    }	

		 public void setBServer(String bserver)
		    {
		    	this.bserver = bserver;
		    }
			public String getBServer()
		    {
		    	return bserver;
		    }	
			
			 /**
			  * Setter and getter use a lower-case letter after set/get, so a search for
			  * setNodeType will not find them.
			  */
			 public void setnodeType(String nodeType)
			 {
				 this.nodeType = nodeType;
			 }
			 public String getnodeType()
			 {
				 return nodeType;
			 }	
				 
			 
			 public void setrtaScanRate(String rtaScanRate)
			 {
				 this.rtaScanRate = rtaScanRate;
			 }
			 public String getrtaScanRate()
			 {
				 return rtaScanRate;
			 }			 
		
		
	
	public void setDescription(String description)
    {
    	this.description = description;
    }
	public String getDescription()
    {
    	return description;
    }
	
	/**
	 * Does not update validIp; a caller that changes the address must reset that flag itself if
	 * needed.
	 */
	public void setIpAddress(String ipAddress)
    {
    	this.ipAddress = ipAddress;
    }
	public String getIpAddress()
    {
    	return ipAddress;
    }
	public void setCollectInterval(String collectInterval)
    {
    	this.collectInterval = collectInterval;
    }
	public String getCollectInterval()
    {
    	return collectInterval;
    }
	
	public void setOS(String os)
    {
    	this.os = os;
    }
	public String getOS()
    {
    	return os;
    }
	
	
	 public void setcollectOrName(String collectOrName)
	    {
	    	this.collectOrName = collectOrName;
	    }
		public String getcollectOrName()
	    {
	    	return collectOrName;
	    }	
	 public void setchangePending(String changePending)
	    {
	    	this.changePending = changePending;
	    }
		public String getchangePending()
	    {
	    	return changePending;
	    }	
	 
	 public void setpolicyChange(String policyChange)
	    {
	    	this.policyChange = policyChange;
	    }
		public String getpolicyChange()
	    {
	    	return policyChange;
	    }	
		
		 public void setprofileId(String profileId)
		    {
		    	this.profileId = profileId;
		    }
			public String getprofileId()
		    {
		    	return profileId;
		    }	
			

			
			 public void setdctStatus(String dctStatus)
			    {
			    	this.dctStatus = dctStatus;
			    }
				public String getdctStatus()
			    {
			    	return dctStatus;
			    }	
				
				 public void setdbStatus(String dbStatus)
				    {
				    	this.dbStatus = dbStatus;
				    }
					public String getdbStatus()
				    {
				    	return dbStatus;
				    }	
			
				
				 /**
				  * Only the hour is replaced; schedCollMinute keeps its current value, so setting
				  * hour 2 on a fresh bean gives hour 2, minute 0.
				  */
				 public void setSchedCollHour(String schedCollHour)
				    {
				    	this.schedCollHour = schedCollHour;
				    }
					public String getSchedCollHour()
				    {
				    	return schedCollHour;
				    }	
					
					 public void setSchedCollMinute(String schedCollMinute)
					    {
					    	this.schedCollMinute = schedCollMinute;
					    }
						public String getSchedCollMinute()
					    {
					    	return schedCollMinute;
					    }	
					 
						
						 public void setCollectmore(String collectmore)
						 {
							 this.collectmore = collectmore;
						 }
						 
						 public String getCollectmore()
						 {
							 return collectmore;
						 }
						 
						 public void setDupIntervalStr(String dupIntervalStr)
						 {
							 this.dupIntervalStr = dupIntervalStr;
						 }
						 
						 public String getDupIntervalStr()
						 {
							 return dupIntervalStr;
						 }
						 
						 public void setUpdateFrequencyStr(String updateFrequencyStr)
						 {
							 this.updateFrequencyStr = updateFrequencyStr;
						 }
						 
						 public String getUpdateFrequencyStr()
						 {
							 return updateFrequencyStr;
						 }
						 
						 public void setNumSaveDaysAgentStr(String numSaveDaysAgentStr)
						 {
							 this.numSaveDaysAgentStr = numSaveDaysAgentStr;
						 }
						 
						 public String getNumSaveDaysAgentStr()
						 {
							 return numSaveDaysAgentStr;
						 }
						 
						 /**
						  * Only the start hour changes; the end hour and both minutes stay as they
						  * were.
						  */
						 public void setPeakHourStartStr(String peakHourStartStr)
						 {
							 this.peakHourStartStr = peakHourStartStr;
						 }
						 
						 public String getPeakHourStartStr()
						 {
							 return peakHourStartStr;
						 }
						 
						 public void setPeakHourEndStr(String peakHourEndStr)
						 {
							 this.peakHourEndStr = peakHourEndStr;
						 }
						 
						 /**
						  * Reads peakHourEndStr, the field written by setPeakHourEndStr, although
						  * the getter name has a lower-case "h".
						  */
						 public String getPeakhourEndStr()
						 {
							 return peakHourEndStr;
						 }
						 
						 public void setPeakMinuteStart(String peakMinuteStart)
						 {
							 this.peakMinuteStart = peakMinuteStart;
						 }
						 
						 public String getPeakMinuteStart()
						 {
							 return peakMinuteStart;
						 }
						 
						 public void setPeakMinuteEnd(String peakMinuteEnd)
						 {
							 this.peakMinuteEnd = peakMinuteEnd;
						 }
						 
						 public String getPeakMinuteEnd()
						 {
							 return peakMinuteEnd;
						 }						 
						 
						 public void setNumSaveDaysPerfDataStr(String numSaveDaysPerfDataStr)
						 {
							 this.numSaveDaysPerfDataStr = numSaveDaysPerfDataStr;
						 }
						 
						 public String getNumSaveDaysPerfDataStr()
						 {
							 return numSaveDaysPerfDataStr;
						 }
						 
						 public void setTopProcessCountStr(String topProcessCountStr)
						 {
							 this.topProcessCountStr = topProcessCountStr;
						 }
						 
						 public String getTopProcessCountStr()
						 {
							 return topProcessCountStr;
						 }
						 
						 public void setTopDiskCountStr(String topDiskCountStr)
						 {
							 this.topDiskCountStr = topDiskCountStr;
						 }
						 
						 public String getTopDiskCountStr()
						 {
							 return topDiskCountStr;
						 }
						 
						 /**
						  * Writes downloadAllProc; the getter for it is getDownloadAllProc.
						  */
						 public void setDownloadProc(String downloadAllProc)
						 {
							 this.downloadAllProc = downloadAllProc;
						 }
						 
						 public String getDownloadAllProc()
						 {
							 return downloadAllProc;
						 }
						 
						 public void setdownloadAllDisk(String downloadAllDisk)
						 {
							 this.downloadAllDisk = downloadAllDisk;
						 }
						 
						 public String getdownloadAllDisk()
						 {
							 return downloadAllDisk;
						 }
						 
						 public void setRtaPortStr(String rtaPortStr)
						 {
							 this.rtaPortStr = rtaPortStr;
						 }
						 
						 public String getRtaPortStr()
						 {
							 return rtaPortStr;
						 }
						 
						 public void setnumRTProc(String numRTProc)
						 {
							 this.numRTProc = numRTProc;
						 }
						 
						 public String getnumRTProc()
						 {
							 return numRTProc;
						 }
						 
						 public void setgenerateHourlyTrend(String generateHourlyTrend)
						 {
							 this.generateHourlyTrend = generateHourlyTrend;
						 }
						 
						 public String getgenerateHourlyTrend()
						 {
							 return generateHourlyTrend;
						 }
						 
						 public void setcopyMemFile(String copyMemFile)
						 {
							 this.copyMemFile = copyMemFile;
						 }
						 
						 public String getcopyMemFile()
						 {
							 return copyMemFile;
						 }
						 
						 public void setlatestTimeId(String latestTimeId)
						 {
							 this.latestTimeId = latestTimeId;
						 }
						 
						 public String getlatestTimeId()
						 {
							 return latestTimeId;
						 }
						 
						 public void setremovePartialData(String removePartialData)
						 {
							 this.removePartialData = removePartialData;
						 }
						 
						 public String getremovePartialData()
						 {
							 return removePartialData;
						 }	
						 
						 /**
						  * Changes only the name; riskTemplateId stays at its current value, "0"
						  * on a fresh bean.
						  */
						 public void setRiskTemplateName(String riskTemplateName)
						 {
							 this.riskTemplateName = riskTemplateName;
						 }
						 
						 
						 public String getRiskTemplateName()
						 {
							 return riskTemplateName;
						 }
						 
						 /**
						  * Leaves workloadTemplateId untouched, so replacing "default" with
						  * another name keeps id "1" unless setworkloadTemplateId is also called.
						  */
						 public void setWorkloadTemplateName(String workloadTemplateName)
						 {
							 this.workloadTemplateName = workloadTemplateName;
						 }
						 
						 
						 
						 
						 public String getWorkloadTemplateName()
						 {
							 return workloadTemplateName;
						 }
						 
						 public void setSpecratingStr(String specratingStr)
						 {
							 this.specratingStr = specratingStr;
						 }
						 
						 public String getSpecratingStr()
						 {
							 return specratingStr;
						 }	
						 
						 public void setClusterId(String clusterId)
						 {
							 this.clusterId = clusterId;
						 }
						 
						 public String getClusterId()
						 {
							 return clusterId;
						 }
						 
						 public void setRtaStatus(String rtaStatus)
						 {
							 this.rtaStatus = rtaStatus;
						 }
						 
						 public String getRtaStatus()
						 {
							 return rtaStatus;
						 }
						 
						 public void setDnsSuffix(String dnsSuffix)
						 {
							 this.dnsSuffix = dnsSuffix;
						 }
						 
						 public String getDnsSuffix()
						 {
							 return dnsSuffix;
						 }
						 
						 /**
						  * Updates only the id; planTemplateName keeps its own value, "default" on
						  * a fresh bean.
						  */
						 public void setPlanTemplateId(String planTemplateId)
						 {
							this.planTemplateId = planTemplateId; 
						 }
						 
						 public String getPlanTemplateId()
							{
								return planTemplateId;
							}

	     /**
	      * Writes the lower-case nodeTemplatename field, not nodeTemplateName, so
	      * getNodeTemplateName will still return its old value.
	      */
	     public void setnodeTemplatename(String nodeTemplatename)
	    {
	    	this.nodeTemplatename = nodeTemplatename;
	    }
		 public String getnodeTemplatename()
	    {
	    	return nodeTemplatename;
	    }

		 public void setrtEventTemplateName(String rtEventTemplateName)
		 {
			 this.rtEventTemplateName = rtEventTemplateName;
		 }
		 
		 public String getrtEventTemplateName()
		 {
			 return rtEventTemplateName;
		 }

		 public void setholidayTemplateName(String holidayTemplateName)
		 {
			 this.holidayTemplateName = holidayTemplateName;
		 }
		 
		 public String getholidayTemplateName()
		 {
			 return holidayTemplateName;
		 }

		 public void setEnableAutoDownload(String enableAutoDownload)
		    {
		    	this.enableAutoDownload = enableAutoDownload;
		    }
			public String getEnableAutoDownload()
		    {
		    	return enableAutoDownload;
		    }
			
			 
			 public void setGraphDataOnly(String graphDataOnly)
			    {
			    	this.graphDataOnly = graphDataOnly;
			    }
				public String getGraphDataOnly()
			    {
			    	return graphDataOnly;
			    }
				
				 public void setGenerateTrendData(String generateTrendData)
				    {
				    	this.generateTrendData = generateTrendData;
				    }
					public String getGenerateTrendData()
				    {
				    	return generateTrendData;
				    }
					
					 public void setValidIp(String validIp)
					    {
					    	this.validIp = validIp;
					    }
						public String getValidIp()
					    {
					    	return validIp;
					    }
						
						 public void setDownloadAnalysisData(String downloadAnalysisData)
						    {
						    	this.downloadAnalysisData = downloadAnalysisData;
						    }
							public String getDownloadAnalysisData()
						    {
						    	return downloadAnalysisData;
						    }
							 public void setStartDownloadTime(String startDownloadTime)
							    {
							    	this.startDownloadTime = startDownloadTime;
							    }
								public String getStartDownloadTime()
							    {
							    	return startDownloadTime;
							    }
							 public void setCopyRawDataFilesToPawzServer(String copyRawDataFilesToPawzServer)
							    {
							    	this.copyRawDataFilesToPawzServer = copyRawDataFilesToPawzServer;
							    }
								public String getCopyRawDataFilesToPawzServer()
							    {
							    	return copyRawDataFilesToPawzServer;
							    }
								
								 public void setgenerateFavoriteTrend(String generateFavoriteTrend)
								    {
								    	this.generateFavoriteTrend = generateFavoriteTrend;
								    }
									public String getgenerateFavoriteTrend()
								    {
								    	return generateFavoriteTrend;
								    }
									
									 public void setplanStatus(String planStatus)
									    {
									    	this.planStatus = planStatus;
									    }
										public String getplanStatus()
									    {
									    	return planStatus;
									    }													

	     
	     
	        public void setEnableDataQualityProcessing(String enableDataQualityProcessing)
			{
				this.enableDataQualityProcessing = enableDataQualityProcessing;
			}
			
			public String getEnableDataQualityProcessing()
			{
				return enableDataQualityProcessing;
			}
			
			public void setEnableSecondaryDownload(String enableSecondaryDownload)
			{
				this.enableSecondaryDownload = enableSecondaryDownload;
			}
			
			public String getEnableSecondaryDownload()
			{
				return enableSecondaryDownload;
			}
			
			public void setDataVolume(String dataVolume)
			{
				this.dataVolume = dataVolume;
			}
			
			public String getDataVolume()
			{
				return dataVolume;
			}
		
	

			public void setPeakInterval(String peakInterval)
			{
				this.peakInterval = peakInterval;
			}
			
			public String getPeakInterval()
			{
				return peakInterval;
			}
			
			public void setautoDownloadWday(String autoDownloadWday)
			{
				this.autoDownloadWday = autoDownloadWday;
			}
			
			public String getautoDownloadWday()
			{
				return autoDownloadWday;
			}
			
			public void sethistoricDownloadPeriod(String historicDownloadPeriod)
			{
				this.historicDownloadPeriod = historicDownloadPeriod;
			}
			
			public String gethistoricDownloadPeriod()
			{
				return historicDownloadPeriod;
			}
			
			public void setCollectAllProcessData(String collectAllProcessData)
			{
				this.collectAllProcessData = collectAllProcessData;
			}
			
			public String getCollectAllProcessData()
			{
				return collectAllProcessData;
			}
			
			public void setCollectNoProcessData(String collectNoProcessData)
			{
				this.collectNoProcessData = collectNoProcessData;
			}
			
			public String getCollectNoProcessData()
			{
				return collectNoProcessData;
			}
			public void setEnableUniqueProcesses(String enableUniqueProcesses)
			{
				this.enableUniqueProcesses = enableUniqueProcesses;
			}
			
			public String getEnableUniqueProcesses()
			{
				return enableUniqueProcesses;
			}

			public void setDailyExceptionForEmailNotification(String dailyExceptionForEmailNotification)
			{
				this.dailyExceptionForEmailNotification = dailyExceptionForEmailNotification;
			}
			
			public String getDailyExceptionForEmailNotification()
			{
				return dailyExceptionForEmailNotification;
			}
			
			public void setRealtimeExceptionForEmailNotification(String realtimeExceptionForEmailNotification)
			{
				this.realtimeExceptionForEmailNotification = realtimeExceptionForEmailNotification;
			}
			
			public String getRealtimeExceptionForEmailNotification()
			{
				return realtimeExceptionForEmailNotification;
			}

			public void setEcapMonitorDownForEmailNotification(String ecapMonitorDownForEmailNotification)
			{
				this.ecapMonitorDownForEmailNotification = ecapMonitorDownForEmailNotification;
			}
			
			public String getEcapMonitorDownForEmailNotification()
			{
				return ecapMonitorDownForEmailNotification;
			}
			
			public void setDataNotDownloadedForEmailNotification(String dataNotDownloadedForEmailNotification)
			{
				this.dataNotDownloadedForEmailNotification = dataNotDownloadedForEmailNotification;
			}
			
			public String getDataNotDownloadedForEmailNotification()
			{
				return dataNotDownloadedForEmailNotification;
			}
			
			/**
			 * Passing null here returns the field to the same state as a fresh bean.
			 */
			public void setTrendExceptionForEmailNotification(String trendExceptionForEmailNotification)
			{
				this.trendExceptionForEmailNotification = trendExceptionForEmailNotification;
			}
			
			public String getTrendExceptionForEmailNotification()
			{
				return trendExceptionForEmailNotification;
			}

			/**
			 * Writes dcRestart, which getDCRestart returns.
			 */
			public void setDCReastart(String dcRestart)
			{
				this.dcRestart = dcRestart;
			}
			
			public String getDCRestart()
			{
				return dcRestart;
			}
			
			public void setrestartsRemaining(String restartsRemaining)
			{
				this.restartsRemaining = restartsRemaining;
			}
			
			public String getrestartsRemaining()
			{
				return restartsRemaining;
			}

			/**
			 * Accepts any text, including null; the value is not compared with endPerfDateTime, so
			 * an end before the start is kept as given.
			 */
			public void setstartPerfDateTime(String startPerfDateTime)
			{
				this.startPerfDateTime = startPerfDateTime;
			}
			
			public String getstartPerfDateTime()
			{
				return startPerfDateTime;
			}
			
			public void setendPerfDateTime(String endPerfDateTime)
			{
				this.endPerfDateTime = endPerfDateTime;
			}
			
			public String getendPerfDateTime()
			{
				return endPerfDateTime;
			}
			
			public void setrtAlertMonitorFlag(String rtAlertMonitorFlag)
			{
				this.rtAlertMonitorFlag = rtAlertMonitorFlag;
			}
			
			public String getrtAlertMonitorFlag()
			{
				return rtAlertMonitorFlag;
			}
			
			public void setdcThreadStateId(String dcThreadStateId)
			{
				this.dcThreadStateId = dcThreadStateId;
			}
			
			public String getdcThreadStateId()
			{
				return dcThreadStateId;
			}
			
			public void setdcThreadStateIndex(String dcThreadStateIndex)
			{
				this.dcThreadStateIndex = dcThreadStateIndex;
			}
			
			public String getdcThreadStateIndex()
			{
				return dcThreadStateIndex;
			}

			
			public void setsecondaryStartHour(String secondaryStartHour)
			{
				this.secondaryStartHour = secondaryStartHour;
			}
			
			public String getsecondaryStartHour()
			{
				return secondaryStartHour;
			}
			
			public void setsecondaryEndHour(String secondaryEndHour)
			{
				this.secondaryEndHour = secondaryEndHour;
			}
			
			public String getsecondaryEndHour()
			{
				return secondaryEndHour;
			}
			
			public void setsecondaryStartMinute(String secondaryStartMinute)
			{
				this.secondaryStartMinute = secondaryStartMinute;
			}
			
			public String getsecondaryStartMinute()
			{
				return secondaryStartMinute;
			}
			
			public void setsecondaryEndMinute(String secondaryEndMinute)
			{
				this.secondaryEndMinute = secondaryEndMinute;
			}
			
			public String getsecondaryEndMinute()
			{
				return secondaryEndMinute;
			}
			
			public void setdownloadDate(String downloadDate)
			{
				this.downloadDate = downloadDate;
			}
			
			public String getdownloadDate()
			{
				return downloadDate;
			}
			
			public void setcurrentThreadCount(String currentThreadCount)
			{
				this.currentThreadCount = currentThreadCount;
			}
			
			public String getcurrentThreadCount()
			{
				return currentThreadCount;
			}
			
			public void setthreadCountThreshold(String threadCountThreshold)
			{
				this.threadCountThreshold = threadCountThreshold;
			}
			
			public String getthreadCountThreshold()
			{
				return threadCountThreshold;
			}
			
			/**
			 * Leaves workloadTemplateName unchanged; the name and id move only when each is set.
			 */
			public void setworkloadTemplateId(String workloadTemplateId)
			{
				this.workloadTemplateId = workloadTemplateId;
			}
			
			public String getworkloadTemplateId()
			{
				return workloadTemplateId;
			}
			
			public void setriskTemplateId(String riskTemplateId)
			{
				this.riskTemplateId = riskTemplateId;
			}
			
			public String getriskTemplateId()
			{
				return riskTemplateId;
			}
			
			public void setnodeTemplateId(String nodeTemplateId)
			{
				this.nodeTemplateId = nodeTemplateId;
			}
			
			public String getnodeTemplateId()
			{
				return nodeTemplateId;
			}
			
			public void setrtEventTemplateId(String rtEventTemplateId)
			{
				this.rtEventTemplateId = rtEventTemplateId;
			}
			
			public String getrtEventTemplateId()
			{
				return rtEventTemplateId;
			}
			
			public void setholidayTemplateId(String holidayTemplateId)
			{
				this.holidayTemplateId = holidayTemplateId;
			}
			
			public String getholidayTemplateId()
			{
				return holidayTemplateId;
			}

			/**
			 * Each preserve setter writes only its own flag; setting one to "1" leaves the other
			 * five at their values.
			 */
			public void setpreserveNodeChanges(String preserveNodeChanges)
			{
				this.preserveNodeChanges = preserveNodeChanges;
			}
			
			public String getpreserveNodeChanges()
			{
				return preserveNodeChanges;
			}
			
			public void setpreserveWorkloadChanges(String preserveWorkloadChanges)
			{
				this.preserveWorkloadChanges = preserveWorkloadChanges;
			}
			
			public String getpreserveWorkloadChanges()
			{
				return preserveWorkloadChanges;
			}
			
			public void setpreserveRiskChanges(String preserveRiskChanges)
			{
				this.preserveRiskChanges = preserveRiskChanges;
			}
			
			public String getpreserveRiskChanges()
			{
				return preserveRiskChanges;
			}
			
			public void setpreservePlanChanges(String preservePlanChanges)
			{
				this.preservePlanChanges = preservePlanChanges;
			}
			
			public String getpreservePlanChanges()
			{
				return preservePlanChanges;
			}
			
			public void setpreserveRTEventChanges(String preserveRTEventChanges)
			{
				this.preserveRTEventChanges = preserveRTEventChanges;
			}
			
			public String getpreserveRTEventChanges()
			{
				return preserveRTEventChanges;
			}
			
			public void setpreserveHolidayChanges(String preserveHolidayChanges)
			{
				this.preserveHolidayChanges = preserveHolidayChanges;
			}
			
			public String getpreserveHolidayChanges()
			{
				return preserveHolidayChanges;
			}			
			


			public void setdcCheckInterval(String dcCheckInterval)
			{
				this.dcCheckInterval = dcCheckInterval;
			}
			
			public String getdcCheckInterval()
			{
				return dcCheckInterval;
			}


			/**
			 * Writes nodeTemplateName, whose default is "default"; the lower-case nodeTemplatename
			 * field is not touched.
			 */
			public void setNodeTemplateName(String nodeTemplateName)
			{
				this.nodeTemplateName = nodeTemplateName;
			}

			public String getNodeTemplateName()
			{
				return nodeTemplateName;
			}

			public void setPlanTemplateName(String planTemplateName)
			{
				this.planTemplateName = planTemplateName;
			}

			public String getPlanTemplateName()
			{
				return planTemplateName;
			}

			
}
