-- Drops the repository schema and all data in it.
DROP SEQUENCE IF EXISTS repo_resource_id;
DROP TABLE IF EXISTS repo_property;
DROP TABLE IF EXISTS repo_resource;
DROP TABLE IF EXISTS repo_info;
