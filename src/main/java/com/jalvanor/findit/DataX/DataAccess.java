/*
 * Looks up template, cluster, group and profile ids for one imported node record held in an
 * ImporterBean, checks whether its IP address may be added, and inserts the finished record as a
 * nodepolicy row. Every method opens its own connection through ConnectioUtil with the record's
 * line number and closes it in a finally block, so no connection or statement is shared between
 * calls. The lookup methods write their results into the bean as strings, and addNodePolicy later
 * reads those same bean fields back, so the lookups have to run first for the insert to carry
 * their values. Lookup failures are caught and either logged or ignored, leaving defaults of 0, -1
 * or unchanged bean fields, while addNodePolicy lets SQLException reach its caller.
 */
package com.jalvanor.findit.DataX;

import com.jalvanor.util.SqlUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 *This class retrieves template id's and related values from the database
 */

public class DataAccess {
    /**
     * Holds no state; each method works only from its arguments.
     */
    public DataAccess() {
    }    
    /**
     * overrides the bean's node settings with the values of its node template
     * @param IBean the bean to update
     * @return the same bean
     */
    public ImporterBean overrideNodeTemplateValues(ImporterBean IBean) 
    {        
        Connection con=null;        
        Statement st=null;        
        ResultSet rs=null;        
        StringBuilder sql=null;        
        try        {            
            // The node template is found by its name, which goes through
            // SqlUtil.escapeSqlSingleQuote before being placed inside the quoted literal; only the
            // first matching row is read, and with no match the bean is returned as it came.
            con=ConnectioUtil.getConnection(IBean.getLineNumber());            
            st=con.createStatement();            
            sql=new StringBuilder("select * from nodetemplate where name='").append(SqlUtil.escapeSqlSingleQuote(IBean.getNodeTemplateName())).append("'");            
            rs=st.executeQuery(sql.toString());           
            if(rs.next())            {                
                // Integer columns become strings by concatenation; a SQL NULL reads as 0 through
                // getInt and so becomes "0".
                IBean.setnodeTemplateId("" + rs.getInt("id"));                
                IBean.setCollectInterval("" + rs.getInt("collectinterval"));                
                IBean.setSchedCollMinute("" + rs.getInt("schedcollmin"));                
                IBean.setSchedCollHour("" + rs.getInt("schedcollhour"));                
                IBean.setNumSaveDaysAgentStr("" + rs.getInt("numsavedaysagent"));                
                IBean.setEnableAutoDownload("" + rs.getInt("autodownload"));                
                IBean.setGraphDataOnly("" + rs.getInt("graphdataonly"));                
                IBean.setNumSaveDaysPerfDataStr("" + rs.getInt("numsavedaysperfdata"));                
                IBean.setGenerateTrendData("" + rs.getInt("generatetrend"));                
                IBean.setPeakHourStartStr("" + rs.getInt("peakstarthour"));                
                IBean.setPeakMinuteStart("" + rs.getInt("peakstartminute"));                
                IBean.setPeakHourEndStr("" + rs.getInt("peakendhour"));                
                IBean.setPeakMinuteEnd("" + rs.getInt("peakendminute"));                
                // The email and DNS columns are copied with getString, so a NULL column sets null
                // on the bean rather than "0".
                IBean.setDailyExceptionForEmailNotification(rs.getString("hemailaddress"));                
                IBean.setRealtimeExceptionForEmailNotification(rs.getString("rtemailaddress"));             
                IBean.setEcapMonitorDownForEmailNotification(rs.getString("dcemailaddress"));                
                IBean.setDataNotDownloadedForEmailNotification(rs.getString("ndemailaddress"));                
                IBean.setTrendExceptionForEmailNotification(rs.getString("trendemailaddress"));                
                IBean.setDCReastart("" + rs.getInt("dcrestarts"));                
                IBean.setrtaScanRate("" + rs.getInt("samplinginterval"));                
                IBean.setTopProcessCountStr("" + rs.getInt("topProcessCount"));                
                IBean.setTopDiskCountStr("" + rs.getInt("topDiskCount"));                
                IBean.setnumRTProc("" + rs.getInt("numrtproc"));                
                IBean.setDnsSuffix(rs.getString("dns"));                
                IBean.setEnableUniqueProcesses("" + rs.getInt("uniqueproc"));                
                IBean.setCopyRawDataFilesToPawzServer("" + rs.getInt("copyrawdatafile"));                
                IBean.setdcCheckInterval("" + rs.getInt("DCStatCheckFreq"));                
                IBean.setPeakInterval("" + rs.getInt("peakinterval"));                
                IBean.setEnableSecondaryDownload("" + rs.getInt("enablesecondarydownload"));                
                IBean.setsecondaryStartHour("" + rs.getInt("secondarystarthour"));                
                IBean.setsecondaryEndHour("" + rs.getInt("secondaryendhour"));                
                IBean.setsecondaryStartMinute("" + rs.getInt("secondarystartminute"));                
                IBean.setsecondaryEndMinute("" + rs.getInt("secondaryendminute"));                
                // specrating is read as a double, so 2.5 becomes "2.5" and a whole value 3 becomes
                // "3.0".
                IBean.setSpecratingStr("" + rs.getDouble("specrating"));                
                IBean.setautoDownloadWday("" + rs.getInt("autodownload_wday"));                
                IBean.sethistoricDownloadPeriod("" + rs.getInt("historic_download_period"));                
                IBean.setDataVolume("" + rs.getInt("datavolume"));                
                IBean.setEnableDataQualityProcessing("" + rs.getInt("bdataquality"));            
            }        
          }
        catch(Exception e)       
        {         
            // An exception thrown partway through the setters keeps the fields already set; the
            // record is reported on standard output and the bean is still returned.
            System.out.println(new StringBuilder("discarding record at line number ").append(IBean.getLineNumber()).append(" due to ").append(e.getMessage()).toString());       
        }        
        finally       
         {            
            // A failure while closing is logged with the same message and does not change the
            // returned bean.
            try            {               
                if(con!=null)            
                {                         
                        con.close();                
                    }                    
                    if(st!=null)                    
                    {                        
                        st.close();                    
                    }            
                }            
                catch(Exception e){                
                System.out.println(new StringBuilder("discarding record at line number ").append(IBean.getLineNumber()).append(" due to ").append(e.getMessage()).toString());            
                 }        
              }     
        return IBean;    
    }
    /**     
     * @return the templates Id for NodeTemplate, HolidayTemplate, PlanTemplate, RiskTemplate, RtEventTemplate, WorkloadTemplate to check whether the specified template is available         
     * in database or not (-1 if it is not found)
     */    
    public int getTemplatesId(String template, String templateName, int lineNumber) {        
        Connection con=null;        
        Statement st=null;        
        ResultSet rs=null;        
        // -1 is the not-found result and also what a failed lookup returns, because the catch
        // below is empty.
        int id=-1;        
        String templateTable=null;        
        // Maps the template kind, compared case-sensitively, to its table, for example
        // "planTemplate" to plannertemplate and "rtEventTemplate" to rtevent_template; any other
        // kind leaves templateTable null, and a null template throws here, before the try.
        if(template.equals("nodeTemplate"))        
        {            
            templateTable="nodetemplate";        
        }        
        else if(template.equals("holidayTemplate"))        
        {            
            templateTable="holidaytemplate";        
        }        
        else if(template.equals("planTemplate"))        
        {            
            templateTable="plannertemplate";        
        }        
        else if(template.equals("riskTemplate"))        
        {            
            templateTable="risktemplate";            
        }        
        else if(template.equals("rtEventTemplate"))        
        {
            templateTable="rtevent_template";        
        }        
        else if(template.equals("workloadTemplate"))        
        {            
            templateTable="workloadtemplate";        
        }        
        try        {            
            con=ConnectioUtil.getConnection(lineNumber);            
            st=con.createStatement();            
            // The table name is appended as it is, while templateName is passed through
            // SqlUtil.escapeSqlSingleQuote before going inside the quotes.
            StringBuilder sql=new StringBuilder("select id from ").append(templateTable).append(" where name='").append(SqlUtil.escapeSqlSingleQuote(templateName)).append("'");            
            rs=st.executeQuery(sql.toString());            
            // Only the first matching row's id is used.
            if(rs.next()){                
                id=rs.getInt(1);            
            }       
          }        
          catch(Exception e)        
          {          
          }        
          finally        
          {            
              try            {               
                if(con!=null)                {                    
                        con.close();                
                    }                    
                    if(st!=null)                    
                    {                        
                        st.close();                    
                    }            
            }            
            catch(Exception e){}        
          }        
          return id;    
    }
    
    /**
     * Stores, as a string, the clusterid of the first cluster whose clustername equals the bean's
     * getClusterMamberName value; with no match or any exception the bean gets "0".
     */
    public void getClusterId(ImporterBean IBean)    
    {        
        Connection con=null;        
        Statement st=null;        
        ResultSet rs=null;        
        int clusterid=0;        
        try        {            
            con=ConnectioUtil.getConnection(IBean.getLineNumber());            
            st=con.createStatement();            
            StringBuilder sql=new StringBuilder("select clusterid from cluster where clustername='").append(SqlUtil.escapeSqlSingleQuote(IBean.getClusterMamberName())).append("'");            
            rs=st.executeQuery(sql.toString());            
            if(rs.next())            
            {                
                clusterid=rs.getInt("clusterid");            
            }        
         }        
          catch(Exception e)
          { 
          }        
          finally
          {
              try { if(con!=null) con.close(); } catch(Exception e){}
          }
          IBean.setClusterId("" + clusterid);    
    }
    
    /**
     * Same pattern against the trackit table: the first trackitid whose groupname equals
     * getSummaryGroupMemberName is stored through setTrackitid, and "0" is stored when nothing is
     * found or the query throws, after a stack trace is printed.
     */
    public void getGroupId(ImporterBean IBean)  
    {        
        Connection con=null;        
        Statement st=null;        
        ResultSet rs=null;        
        int trackitid=0;        
        try        {            
            con=ConnectioUtil.getConnection(IBean.getLineNumber());            
            st=con.createStatement();           
            StringBuilder sql=new StringBuilder("select trackitid from trackit where groupname='").append(SqlUtil.escapeSqlSingleQuote(IBean.getSummaryGroupMemberName())).append("'");            
            rs=st.executeQuery(sql.toString());            
            if(rs.next())            
            {                
                trackitid=rs.getInt("trackitid");            
            }        
          }        
          catch(Exception e)        
          {            
              e.printStackTrace();        
          }        
          finally
          {
              try { if(con!=null) con.close(); } catch(Exception e){}
          }
          IBean.setTrackitid("" + trackitid);    
    }
    
    /**
     * Decides whether a record with address ip may be added, based on how many nodepolicy rows
     * already hold that address.
     */
    public boolean checkIP(String ip, ImporterBean IBean)    
    {        
        Connection con=null;        
        Statement st=null;        
        ResultSet rs=null;        
        int countIP;        
        try        {            
                con=ConnectioUtil.getConnection(IBean.getLineNumber());            
                st=con.createStatement();            
                StringBuilder sql=new StringBuilder("select count(*) from nodepolicy where ipaddress='").append(SqlUtil.escapeSqlSingleQuote(ip)).append("'");                               
                rs=st.executeQuery(sql.toString());                                    
                if(rs.next())            
                {                
                     countIP=rs.getInt(1);                
                     // Zero rows allows it and two rows refuses it; any other count matches no
                     // case and falls through to return false. Returning from inside the try still
                     // runs the finally block, so the connection is closed on every path.
                     switch(countIP)                
                    {                
                        case 0:                    
                            return true;                
                        case 1:                    
                            sql=new StringBuilder("select profileid from nodepolicy where ipaddress='").append(SqlUtil.escapeSqlSingleQuote(ip)).append("'");                                
                                // Running a new query on the same Statement closes the count
                                // result set, which has already been read.
                                rs= st.executeQuery(sql.toString());                
                                if (rs.next())                   
                                {                   
                                    int profileID=rs.getInt(1);                       
                                    // With one existing row, only the profile pairs 6 and 10 or 7
                                    // and 9, in either order, allow it: stored 6 with bean 10
                                    // returns true, while stored 6 with bean 6 breaks out and
                                    // returns false. getprofileId must parse as an int, otherwise
                                    // the NumberFormatException is logged below and false results.
                                    if( (profileID == 6 &&  Integer.parseInt(IBean.getprofileId()) == 10 || (profileID == 10 &&  Integer.parseInt(IBean.getprofileId()) == 6) || (profileID == 7 &&  Integer.parseInt(IBean.getprofileId()) == 9) || (profileID == 9 &&  Integer.parseInt(IBean.getprofileId()) == 7) ))                       
                                    {                           
                                        return true;                       
                                    }                   
                               }         
                            break;                
                      case 2:                    
                            return false;                
                       }            
                    }       
                }        
                catch(Exception e)        
                {            
                    System.out.println(new StringBuilder("discarding record at line number ").append(IBean.getLineNumber()).append(" due to ").append(e.getMessage()).toString());        
                }        
                finally        
                {            
                    try            {                
                        if(con!=null)                 
                        {                    
                            con.close();                
                        }                
                        if(st!=null)                 
                        {                    
                            st.close();                
                        }            
                    }            
                    catch(Exception e){               
                        System.out.println(new StringBuilder("discarding record at line number ").append(IBean.getLineNumber()).append(" due to ").append(e.getMessage()).toString());            
                    }        
            }        
            // Reached on every path that did not return true, including exceptions.
            return false;    
    }

    /**
     * Returns the profileid of the default profile (defaultflag=1) for the bean's OS, using the
     * first row if several match; 0 comes back when none matches or the query throws, after a
     * stack trace is printed.
     */
    public int getProfileID(ImporterBean IBean)
    {
        Connection con=null;
        Statement st=null;
        ResultSet rs=null;        int profileID=0;
        try
        {
            con=ConnectioUtil.getConnection(IBean.getLineNumber());
            st=con.createStatement();            
            StringBuilder sql=new StringBuilder("select profileid from profiles where os='").append(SqlUtil.escapeSqlSingleQuote(IBean.getOS())).append("' and defaultflag=1");
            rs=st.executeQuery(sql.toString());
            if(rs.next())
            {
                  profileID=rs.getInt("profileid");
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            try { if(con!=null) con.close(); } catch(Exception e){}
        }
        return profileID;
    }

    /**
     * Writes one nodepolicy row from the bean: its names, looked-up ids and node template values.
     */
    public void addNodePolicy(ImporterBean IBean) throws SQLException
    {
        // columns and values are parallel by position, 50 entries each, so a new column needs its
        // getter at the same index in values.
        String columns[]={"nodename", "ipaddress", "os", "description", "clusterid", "trackitid", "profileid",
            "nodetemplateid", "workloadtemplateid", "risktemplateid", "plannertemplateid", "rteventtemplateid", "holidaytemplateid",
            "collectinterval", "schedcollmin", "schedcollhour", "numsavedaysagent", "autodownload", "graphdataonly",
            "numsavedaysperfdata", "generatetrend", "peakstarthour", "peakstartminute", "peakendhour", "peakendminute",
            "hemailaddress", "rtemailaddress", "dcemailaddress", "ndemailaddress", "trendemailaddress",
            "dcrestarts", "samplinginterval", "topProcessCount", "topDiskCount", "numrtproc", "dns", "uniqueproc",
            "copyrawdatafile", "DCStatCheckFreq", "peakinterval", "enablesecondarydownload", "secondarystarthour",
            "secondaryendhour", "secondarystartminute", "secondaryendminute", "specrating", "autodownload_wday",
            "historic_download_period", "datavolume", "bdataquality"};
        // clusterid and trackitid hold whatever the lookup methods stored, which is "0" when their
        // lookups found nothing.
        String values[]={IBean.getNodename(), IBean.getIpAddress(), IBean.getOS(), IBean.getDescription(), IBean.getClusterId(), IBean.getTrackitid(), IBean.getprofileId(),
            IBean.getnodeTemplateId(), IBean.getworkloadTemplateId(), IBean.getriskTemplateId(), IBean.getPlanTemplateId(), IBean.getrtEventTemplateId(), IBean.getholidayTemplateId(),
            IBean.getCollectInterval(), IBean.getSchedCollMinute(), IBean.getSchedCollHour(), IBean.getNumSaveDaysAgentStr(), IBean.getEnableAutoDownload(), IBean.getGraphDataOnly(),
            IBean.getNumSaveDaysPerfDataStr(), IBean.getGenerateTrendData(), IBean.getPeakHourStartStr(), IBean.getPeakMinuteStart(), IBean.getPeakhourEndStr(), IBean.getPeakMinuteEnd(),
            IBean.getDailyExceptionForEmailNotification(), IBean.getRealtimeExceptionForEmailNotification(), IBean.getEcapMonitorDownForEmailNotification(),
            IBean.getDataNotDownloadedForEmailNotification(), IBean.getTrendExceptionForEmailNotification(),
            IBean.getDCRestart(), IBean.getrtaScanRate(), IBean.getTopProcessCountStr(), IBean.getTopDiskCountStr(), IBean.getnumRTProc(), IBean.getDnsSuffix(), IBean.getEnableUniqueProcesses(),
            IBean.getCopyRawDataFilesToPawzServer(), IBean.getdcCheckInterval(), IBean.getPeakInterval(), IBean.getEnableSecondaryDownload(), IBean.getsecondaryStartHour(),
            IBean.getsecondaryEndHour(), IBean.getsecondaryStartMinute(), IBean.getsecondaryEndMinute(), IBean.getSpecratingStr(), IBean.getautoDownloadWday(),
            IBean.gethistoricDownloadPeriod(), IBean.getDataVolume(), IBean.getEnableDataQualityProcessing()};
        Connection con=null;
        PreparedStatement ps=null;
        try
        {
            con=ConnectioUtil.getConnection(IBean.getLineNumber());
            // Writes one placeholder per column: the first "?" is here and the loop adds
            // columns.length - 1 more, so 3 columns would give "values (?,?,?)".
            StringBuilder sql=new StringBuilder("insert into nodepolicy (").append(String.join(",", columns)).append(") values (?");
            for(int i=1;i<columns.length;i++)
                sql.append(",?");
            ps=con.prepareStatement(sql.append(")").toString());
            // Every value is bound with setString at the 1-based index i+1, numeric ones included.
            for(int i=0;i<values.length;i++)
                ps.setString(i+1, values[i]);
            // Nothing catches SQLException here, so a failed connection or insert reaches the
            // caller after the finally block closes the statement and the connection.
            ps.executeUpdate();
        }
        finally
        {
            if(ps!=null)
                ps.close();
            if(con!=null)
                con.close();
        }
    }
}
