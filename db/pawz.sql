-- The PAWZ database as the CSV import wizard reads and writes it. Safe to load twice.
CREATE DATABASE IF NOT EXISTS pawz;
CREATE USER IF NOT EXISTS 'PAWZDSN'@'localhost' IDENTIFIED BY 'DB_PASSWORD_PLACEHOLDER';
CREATE USER IF NOT EXISTS 'PAWZDSN'@'127.0.0.1' IDENTIFIED BY 'DB_PASSWORD_PLACEHOLDER';
GRANT ALL PRIVILEGES ON pawz.* TO 'PAWZDSN'@'localhost';
GRANT ALL PRIVILEGES ON pawz.* TO 'PAWZDSN'@'127.0.0.1';
USE pawz;

CREATE TABLE IF NOT EXISTS nodetemplate (
  id INT AUTO_INCREMENT PRIMARY KEY,
  name VARCHAR(255) NOT NULL,
  collectinterval INT, schedcollmin INT, schedcollhour INT, numsavedaysagent INT,
  autodownload INT, graphdataonly INT, numsavedaysperfdata INT, generatetrend INT,
  peakstarthour INT, peakstartminute INT, peakendhour INT, peakendminute INT,
  hemailaddress VARCHAR(255), rtemailaddress VARCHAR(255), dcemailaddress VARCHAR(255),
  ndemailaddress VARCHAR(255), trendemailaddress VARCHAR(255),
  dcrestarts INT, samplinginterval INT, topProcessCount INT, topDiskCount INT, numrtproc INT,
  dns VARCHAR(255), uniqueproc INT, copyrawdatafile INT, DCStatCheckFreq INT, peakinterval INT,
  enablesecondarydownload INT, secondarystarthour INT, secondaryendhour INT,
  secondarystartminute INT, secondaryendminute INT, specrating DOUBLE,
  autodownload_wday INT, historic_download_period INT, datavolume INT, bdataquality INT
);
CREATE TABLE IF NOT EXISTS workloadtemplate (id INT AUTO_INCREMENT PRIMARY KEY, name VARCHAR(255) NOT NULL);
CREATE TABLE IF NOT EXISTS risktemplate (id INT AUTO_INCREMENT PRIMARY KEY, name VARCHAR(255) NOT NULL);
CREATE TABLE IF NOT EXISTS plannertemplate (id INT AUTO_INCREMENT PRIMARY KEY, name VARCHAR(255) NOT NULL);
CREATE TABLE IF NOT EXISTS rtevent_template (id INT AUTO_INCREMENT PRIMARY KEY, name VARCHAR(255) NOT NULL);
CREATE TABLE IF NOT EXISTS holidaytemplate (id INT AUTO_INCREMENT PRIMARY KEY, name VARCHAR(255) NOT NULL);
CREATE TABLE IF NOT EXISTS cluster (clusterid INT AUTO_INCREMENT PRIMARY KEY, clustername VARCHAR(255) NOT NULL);
CREATE TABLE IF NOT EXISTS trackit (trackitid INT AUTO_INCREMENT PRIMARY KEY, groupname VARCHAR(255) NOT NULL);
CREATE TABLE IF NOT EXISTS profiles (profileid INT PRIMARY KEY, os VARCHAR(255), defaultflag INT);

CREATE TABLE IF NOT EXISTS nodepolicy (
  nodename VARCHAR(255), ipaddress VARCHAR(255), os VARCHAR(255), description VARCHAR(255),
  clusterid INT, trackitid INT, profileid INT,
  nodetemplateid INT, workloadtemplateid INT, risktemplateid INT, plannertemplateid INT,
  rteventtemplateid INT, holidaytemplateid INT,
  collectinterval INT, schedcollmin INT, schedcollhour INT, numsavedaysagent INT,
  autodownload INT, graphdataonly INT, numsavedaysperfdata INT, generatetrend INT,
  peakstarthour INT, peakstartminute INT, peakendhour INT, peakendminute INT,
  hemailaddress VARCHAR(255), rtemailaddress VARCHAR(255), dcemailaddress VARCHAR(255),
  ndemailaddress VARCHAR(255), trendemailaddress VARCHAR(255),
  dcrestarts INT, samplinginterval INT, topProcessCount INT, topDiskCount INT, numrtproc INT,
  dns VARCHAR(255), uniqueproc INT, copyrawdatafile INT, DCStatCheckFreq INT, peakinterval INT,
  enablesecondarydownload INT, secondarystarthour INT, secondaryendhour INT,
  secondarystartminute INT, secondaryendminute INT, specrating DOUBLE,
  autodownload_wday INT, historic_download_period INT, datavolume INT, bdataquality INT
);

INSERT IGNORE INTO nodetemplate (id, name) VALUES (1, 'default');
INSERT IGNORE INTO workloadtemplate (id, name) VALUES (1, 'default');
INSERT IGNORE INTO plannertemplate (id, name) VALUES (1, 'default');
